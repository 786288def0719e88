package com.tuyasmart.stencil.app;

import android.content.Context;

/** Stand-in for the app framework's globals: the application context, package and app name. */
public final class StencilApp {
    public static Context context;
    public static String PACKAGE_NAME;
    public static String appName;

    private StencilApp() {
    }

    public enum EnvConfig {
        ONLINE, PREVIEW, DAILY
    }
}

package com.tuyasmart.stencil.utils;

import android.app.Activity;

/**
 * Stand-in for the framework's permission helper: a result of the permission-settings screen
 * (REQUEST_SETTINGS) goes to the callback the caller gives.
 */
public final class CheckPermissionUtils {
    public static final int REQUEST_SETTINGS = 1024;

    private CheckPermissionUtils() {
    }

    public static void onActivityResult(Activity activity, int requestCode, Runnable callback) {
        if (requestCode == REQUEST_SETTINGS && callback != null) {
            callback.run();
        }
    }
}

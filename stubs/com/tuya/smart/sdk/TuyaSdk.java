package com.tuya.smart.sdk;

import android.app.Application;

import com.tuya.smart.home.sdk.SdkState;

import de.greenrobot.event.EventBus;

/**
 * Stand-in for the device SDK's entry point: the application, and the SDK event bus (the older
 * EventBus, which dispatches to onEvent* methods by name).
 */
public final class TuyaSdk {
    private static Application sApplication;
    private static EventBus sEventBus = new EventBus();

    private TuyaSdk() {
    }

    /** Keeps the application, gives a fresh event bus and seeds the in-memory state again. */
    public static void init(Application application) {
        sApplication = application;
        sEventBus = new EventBus();
        SdkState.reset();
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static EventBus getEventBus() {
        return sEventBus;
    }
}

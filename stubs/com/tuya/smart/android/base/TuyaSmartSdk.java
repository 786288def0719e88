package com.tuya.smart.android.base;

import android.app.Application;

import com.tuya.smart.sdk.TuyaSdk;

import de.greenrobot.event.EventBus;

/** Stand-in for the SDK's other entry name: the same application and event bus as TuyaSdk. */
public final class TuyaSmartSdk {
    private TuyaSmartSdk() {
    }

    public static Application getApplication() {
        return TuyaSdk.getApplication();
    }

    public static EventBus getEventBus() {
        return TuyaSdk.getEventBus();
    }
}

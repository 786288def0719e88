package com.tuya.smart.android.network;

import com.tuya.smart.home.sdk.SdkState;

/** Stand-in for the SDK network layer's globals: the cloud region of the signed-in account. */
public final class TuyaSmartNetWork {
    private TuyaSmartNetWork() {
    }

    public static String getRegion() {
        return SdkState.get().region;
    }
}

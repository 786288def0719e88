package com.tuya.smart.sdk;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHomeDataManager;

/** Stand-in for the SDK's older user entry: its device instance is the home data manager. */
public final class TuyaUser {
    private TuyaUser() {
    }

    public static ITuyaHomeDataManager getDeviceInstance() {
        return TuyaHomeSdk.getDataInstance();
    }
}

package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.api.ITuyaHomeDataManager;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaGroup;

/** Stand-in for the home SDK's entry point, over the in-memory state (SdkState). */
public final class TuyaHomeSdk {
    private static final ITuyaHomeDataManager sDataManager = new ITuyaHomeDataManager();

    private TuyaHomeSdk() {
    }

    public static ITuyaHomeDataManager getDataInstance() {
        return sDataManager;
    }

    public static ITuyaHome newHomeInstance(long homeId) {
        return new ITuyaHome(homeId);
    }

    public static ITuyaDevice newDeviceInstance(String devId) {
        return new ITuyaDevice(devId);
    }

    public static ITuyaGroup newGroupInstance(long groupId) {
        return new ITuyaGroup(groupId);
    }
}

package com.tuya.smart.home.sdk;

import com.tuya.smart.android.user.api.ITuyaUser;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.api.ITuyaHomeDataManager;
import com.tuya.smart.home.sdk.api.ITuyaHomeMember;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaGroup;
import com.tuya.smart.sdk.api.ITuyaTimer;

/** Stand-in for the home SDK's entry point, over the in-memory state (SdkState). */
public final class TuyaHomeSdk {
    private static final ITuyaHomeDataManager sDataManager = new ITuyaHomeDataManager();

    private TuyaHomeSdk() {
    }

    /**
     * Unlike the real SDK, which must be set up with TuyaHomeSdk.init and the application first,
     * this stub needs no init and serves everything from SdkState.
     */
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

    public static ITuyaTimer newTimerInstance(String devId) {
        return new ITuyaTimer(devId);
    }

    public static ITuyaTimer newGroupTimerInstance(long groupId) {
        return new ITuyaTimer(groupId);
    }

    public static ITuyaHomeMember getMemberInstance() {
        return new ITuyaHomeMember();
    }

    public static ITuyaUser getUserInstance() {
        return new ITuyaUser();
    }
}

package com.tuya.sdk.hardware;

import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.sdk.bean.DeviceBean;

/** Puts an activated device into its home's device list. */
public final class HomeDevices {
    private HomeDevices() {
    }

    public static void addDevice(long homeId, String devId) {
        DeviceBean dev = SdkState.get().getDevice(devId);
        if (dev != null) {
            dev.homeId = homeId;
        }
    }
}

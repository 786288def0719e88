package com.tuya.smart.interior.api;

import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

/** Stand-in for the SDK's device cache: reads devices and sub-devices from the in-memory state. */
public class ITuyaDeviceDataCacheManager {

    public DeviceBean getDev(String devId) {
        return SdkState.get().getDevice(devId);
    }

    public void getDevice(String devId, ITuyaDataCallback<DeviceBean> callback) {
        getSubDev(null, devId, callback);
    }

    /** A sub-device of the given gateway (any parent when gwId is null). */
    public void getSubDev(String gwId, String devId, ITuyaDataCallback<DeviceBean> callback) {
        SdkState state = SdkState.get();
        state.post(() -> {
            DeviceBean dev = state.getDevice(devId);
            if (dev == null || (gwId != null && !gwId.equals(dev.parentId))) {
                callback.onError("DEVICE_NOT_FOUND", "device not found: " + devId);
            } else {
                callback.onSuccess(dev);
            }
        });
    }
}

package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.DeviceBean;

/** Stand-in for the SDK's multi-mode activation listener. */
public interface IMultiModeActivatorListener {
    void onSuccess(DeviceBean device);

    void onFailure(int code, String msg, Object handle);
}

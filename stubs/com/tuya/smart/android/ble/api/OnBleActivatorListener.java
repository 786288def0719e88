package com.tuya.smart.android.ble.api;

import com.tuya.smart.sdk.bean.DeviceBean;

/** Stand-in for the BLE SDK's whole-activation listener. */
public interface OnBleActivatorListener {
    void onConfigSuccess(DeviceBean device);

    void onError(int code, String msg, Object handle);
}

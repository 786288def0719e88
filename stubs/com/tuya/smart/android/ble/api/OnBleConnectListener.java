package com.tuya.smart.android.ble.api;

import java.util.Map;

/** Stand-in for the BLE SDK's pre-connect listener. */
public interface OnBleConnectListener {
    void onFailure(int code, String msg, Object handle);

    void onSuccess(Map<String, Object> map);
}

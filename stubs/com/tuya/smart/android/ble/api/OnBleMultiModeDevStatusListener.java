package com.tuya.smart.android.ble.api;

/** Stand-in for the BLE SDK's multi-mode device status listener. */
public interface OnBleMultiModeDevStatusListener {
    void onActivatorStatusChanged(int status);
}

package com.tuya.smart.android.ble.api;

/** Stand-in for the BLE SDK's channel read listener. */
public interface OnBleRevChannelListener {
    void onFailure(int code, String msg);

    void onSuccess(Object o);
}

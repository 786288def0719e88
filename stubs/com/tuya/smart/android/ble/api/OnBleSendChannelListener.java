package com.tuya.smart.android.ble.api;

/** Stand-in for the BLE SDK's channel send listener. */
public interface OnBleSendChannelListener {
    void onFailure(int code, String msg);

    void onSuccess();
}

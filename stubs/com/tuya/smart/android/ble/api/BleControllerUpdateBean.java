package com.tuya.smart.android.ble.api;

/** Stand-in for the BLE SDK's controller update: the device id, name and login key. */
public class BleControllerUpdateBean {
    public String devId;
    public String devName;
    public String loginKey;
}

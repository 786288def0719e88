package com.tuya.smart.android.ble.api;

/** Stand-in for the BLE SDK's controller request. */
public class BleControllerBean {
    public String uuid;
    public String address;
    public int deviceType;
    public long timeout;
    public String ssid;
    public String pwd;
    public String mac;
    public String token;
    public long homeId;
    public OnBleActivatorListener onBleActivatorListener;
    public OnBleConnectListener onBleConnectListener;
}

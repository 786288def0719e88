package com.tuya.smart.home.sdk.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a BLE (multi-mode) device near the phone, as the SDK stand-in's state keeps it:
 * what it advertises and reports, and the device id once it is bound.
 */
public class BleDeviceBean {
    public String uuid;
    public String address;
    public String mac;
    /** The ZigBee MAC of a ZigBee sub-device, reported at connect. */
    public String zigbeeMac;
    public String name;
    public String productId;
    public String category;
    public String uiName;
    public String uiType;
    public String schema = "[]";
    public Map<String, Object> dps = new LinkedHashMap<>();
    public String softVer = "1.0.0";
    public String devId;
    public boolean oldModel;
}

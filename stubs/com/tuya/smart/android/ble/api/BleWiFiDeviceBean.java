package com.tuya.smart.android.ble.api;

/** Stand-in for the BLE SDK's device info, as a multi-mode device reports it over channel 2001. */
public class BleWiFiDeviceBean {
    public String devId;
    public String encryptedAuthKey;
    public String productKey;
    public String productKeyStr;
    public String softVer;
    public String protocolVer;
    public String baselineVer;
    public String cadVer;
    public String cdVer;
    public int devAttribute;
    public boolean needSchema;
    public int packetMaxSize;
    public boolean optionsIsFK;
    public int optionsOtaChannel;
    public String optionsUdf;
    public String modulesSoftVer;
    public int modulesOtaChannel;
    public boolean modulesOnline;
}

package com.tuya.smart.sdk.bean;

/** Stand-in for the SDK's multi-mode activation request. */
public class MultiModeActivatorBean {
    public int deviceType;
    public String uuid;
    public String address;
    public String mac;
    public String ssid;
    public String pwd;
    public String token;
    public String devId;
    public long homeId;
    public long timeout;
    public long phase1Timeout;
}

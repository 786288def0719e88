package com.tuya.smart.home.sdk.bean;

/** Stand-in for the home SDK's ordering bean: one device or group of a home, by id and kind. */
public class DeviceAndGroupInHomeBean {
    public static final int TYPE_DEVICE = 6;

    private String bizId;
    private int bizType;

    public DeviceAndGroupInHomeBean(String bizId, int bizType) {
        this.bizId = bizId;
        this.bizType = bizType;
    }

    public String getBizId() { return bizId; }
    public int getBizType() { return bizType; }
}

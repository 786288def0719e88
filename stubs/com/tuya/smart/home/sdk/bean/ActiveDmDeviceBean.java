package com.tuya.smart.home.sdk.bean;

/** Stand-in for the SDK's cloud answer to a multi-mode device activation. */
public class ActiveDmDeviceBean {
    public String resultCode;
    public String devId;
    public String localKey;
    public String secKey;
    public String schema;
    public String schemaId;
    public int capability;
    public boolean resetFactory;
    public String stdTimeZone;
    public String timeZone;
    public Object dstIntervals;

    public String getResultCode() { return resultCode; }
    public String getDevId() { return devId; }
    public String getLocalKey() { return localKey; }
    public String getSecKey() { return secKey; }
    public String getSchema() { return schema; }
    public String getSchemaId() { return schemaId; }
    public int getCapability() { return capability; }
    public boolean getResetFactory() { return resetFactory; }
    public String getStdTimeZone() { return stdTimeZone; }
    public String getTimeZone() { return timeZone; }
    public Object getDstIntervals() { return dstIntervals; }
}

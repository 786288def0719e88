package com.tuya.sdk.hardware;

/** What one activation flow learns on its way: device id, ZigBee MAC, schema need, packet size, key. */
public class ActivatorState {
    public String devId;
    public Object zigbeeMac;
    public boolean needSchema;
    public int packetMaxSize;
    public String localKey;

    public void reset() {
        devId = null;
        zigbeeMac = null;
        needSchema = false;
        packetMaxSize = 0;
        localKey = null;
    }
}

package com.tuya.smart.home.sdk.api;

/** Stand-in for the home SDK's home status listener: told when a device joins or leaves the home. */
public interface ITuyaHomeStatusListener {
    void onDeviceAdded(String devId);

    void onDeviceRemoved(String devId);
}

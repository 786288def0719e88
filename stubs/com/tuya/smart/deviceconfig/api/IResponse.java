package com.tuya.smart.deviceconfig.api;

/** Stand-in for the device-config module's discovery callback: devices were found near the phone. */
public interface IResponse {
    void onResponse();
}

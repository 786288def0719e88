package com.tuya.smart.interior.device;

/** Stand-in for the SDK's device MQTT protocol listener. */
public interface IDeviceMqttProtocolListener {
    void onResult(Object message);
}

package com.tuya.smart.interior.api;

import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.interior.device.IDeviceMqttProtocolListener;

import java.util.ArrayList;

/** Stand-in for the SDK's device MQTT dispatch: listeners of a message class (e.g. group messages). */
public class ITuyaSmartDevice {

    public void registerDeviceMqttListener(Class<?> cls, IDeviceMqttProtocolListener listener) {
        SdkState.get().typedMqttListeners.computeIfAbsent(cls, k -> new ArrayList<>()).add(listener);
    }

    public void unRegisterDeviceMqttListener(Class<?> cls, IDeviceMqttProtocolListener listener) {
        SdkState.get().typedMqttListeners.computeIfAbsent(cls, k -> new ArrayList<>()).remove(listener);
    }
}

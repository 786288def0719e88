package com.tuya.smart.android.mqtt;

/** Stand-in for the SDK's MQTT channel listener. */
public interface ITuyaMqttRetainChannelListener {
    void onMessageReceived(MqttMessageBean bean);
}

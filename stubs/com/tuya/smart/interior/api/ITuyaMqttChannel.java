package com.tuya.smart.interior.api;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.mqtt.ITuyaMqttRetainChannelListener;
import com.tuya.smart.android.mqtt.MqttMessageBean;
import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.Map;

/**
 * Stand-in for the SDK's MQTT channel and the gateways behind it: a message reaches an online
 * device; a ZigBee gateway answers a join-whitelist request (protocol 64) with its network info,
 * or with errCode 1 when it keeps no ZigBee network (protocol 65).
 */
public class ITuyaMqttChannel {

    public void registerMqttRetainChannelListener(ITuyaMqttRetainChannelListener listener) {
        SdkState.get().mqttListeners.add(listener);
    }

    public void unRegisterMqttRetainChannelListener(ITuyaMqttRetainChannelListener listener) {
        SdkState.get().mqttListeners.remove(listener);
    }

    public void sendDeviceMqttMessage(String devId, Map<String, Object> payload, int protocol, IResultCallback callback) {
        SdkState state = SdkState.get();
        DeviceBean dev = state.getDevice(devId);
        state.post(() -> {
            if (dev == null || !dev.isOnline) {
                callback.onError("DEVICE_OFFLINE", "device offline: " + devId);
                return;
            }
            callback.onSuccess();
            if (protocol == 64 && "zigbee_join_whitelist".equals(payload.get("reqType"))) {
                JSONObject info = state.zigbeeNetworks.get(devId);
                JSONObject data = new JSONObject();
                if (info == null) {
                    data.put("reqType", "zigbee_join_whitelist");
                    data.put("errCode", 1);
                } else {
                    data.put("reqType", "zigbee_network_info");
                    data.put("info", info);
                }
                JSONObject body = new JSONObject();
                body.put("data", data);
                state.publishMqtt(new MqttMessageBean(65, devId, body));
            }
        });
    }
}

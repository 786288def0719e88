package com.tuya.smart.interior.api;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.ble.api.BleControllerBean;
import com.tuya.smart.android.ble.api.BleControllerUpdateBean;
import com.tuya.smart.android.ble.api.BleWiFiDeviceBean;
import com.tuya.smart.android.ble.api.OnBleMultiModeDevStatusListener;
import com.tuya.smart.android.ble.api.OnBleRevChannelListener;
import com.tuya.smart.android.ble.api.OnBleSendChannelListener;
import com.tuya.smart.android.mqtt.MqttMessageBean;
import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.home.sdk.bean.BleDeviceBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for the SDK's BLE controller and the BLE devices near the phone (SdkState.bleDevices).
 * A device connects when its uuid and address are near; over the channel it takes Wi-Fi settings
 * (1001: it joins the network and activates itself with the token; 1002: a bound device joins
 * Wi-Fi), activation info (1003), a gateway's ZigBee network (1004: it joins and the gateway
 * reports it as a sub-device over MQTT) and the old-model switch (1005); it reports its info on
 * 2001. A bound device keeps its BLE link. Wi-Fi status: 1 network not in reach, 2 wrong password, 3 wrong environment.
 */
public class ITuyaBleController {
    public static final int NOT_FOUND = 205224;
    public static final int NOT_CONNECTED = 205005;
    private final Set<String> mConnected = new HashSet<>();
    private final Map<String, OnBleMultiModeDevStatusListener> mStatusListeners = new HashMap<>();

    private BleDeviceBean near(String uuid, String address) {
        BleDeviceBean ble = SdkState.get().bleDevices.get(uuid);
        return ble != null && (address == null || address.equals(ble.address)) ? ble : null;
    }

    /** The whole activation (single-mode BLE and older Wi-Fi+BLE devices, whose Wi-Fi settings are checked). */
    public void activator(BleControllerBean bean) {
        SdkState state = SdkState.get();
        state.post(() -> {
            BleDeviceBean ble = near(bean.uuid, bean.address);
            Long homeId = state.homeOfToken(bean.token);
            int wifi = bean.deviceType == 301 ? wifiStatus(bean.ssid, bean.pwd) : 0;
            if (ble == null) {
                bean.onBleActivatorListener.onError(NOT_FOUND, "device not found", null);
            } else if (wifi != 0) {
                bean.onBleActivatorListener.onError(207015 + wifi, wifi == 1 ? "Wi-Fi network not found" : "Wi-Fi password wrong", null);
            } else if (homeId == null || homeId != bean.homeId) {
                bean.onBleActivatorListener.onError(207012, "TOKEN_INVALID", null);
            } else {
                DeviceBean dev = state.activateDevice(ble, homeId, null, state.fullToken(bean.token));
                dev.isOnline = true;
                bean.onBleActivatorListener.onConfigSuccess(dev);
            }
        });
    }

    public void preConnect(BleControllerBean bean) {
        SdkState.get().post(() -> {
            BleDeviceBean ble = near(bean.uuid, bean.address);
            if (ble == null) {
                bean.onBleConnectListener.onFailure(NOT_FOUND, "device not found", null);
                return;
            }
            mConnected.add(ble.uuid);
            Map<String, Object> map = new HashMap<>();
            if (ble.zigbeeMac != null) {
                map.put("ZIG_BEE_MAC", ble.zigbeeMac);
            }
            bean.onBleConnectListener.onSuccess(map);
        });
    }

    public void revChannel(String uuid, int cmd, Map<String, Object> params, OnBleRevChannelListener listener) {
        SdkState.get().post(() -> {
            BleDeviceBean ble = SdkState.get().bleDevices.get(uuid);
            if (!mConnected.contains(uuid) || ble == null) {
                listener.onFailure(NOT_CONNECTED, "device not connected");
                return;
            }
            BleWiFiDeviceBean info = new BleWiFiDeviceBean();
            info.devId = ble.devId;
            info.productKey = ble.productId;
            info.productKeyStr = ble.productId;
            info.encryptedAuthKey = Integer.toHexString(ble.uuid.hashCode());
            info.softVer = ble.softVer;
            info.protocolVer = "4.0";
            info.needSchema = true;
            info.packetMaxSize = 256;
            listener.onSuccess(info);
        });
    }

    public void sendChannel(String uuid, int cmd, Map<String, Object> params, OnBleSendChannelListener listener) {
        SdkState state = SdkState.get();
        state.post(() -> {
            BleDeviceBean ble = state.bleDevices.get(uuid);
            if (ble == null || !(mConnected.contains(uuid) || state.getDevice(ble.devId) != null)) {
                listener.onFailure(NOT_CONNECTED, "device not connected");
                return;
            }
            listener.onSuccess();
            switch (cmd) {
                case 1001: {
                    Long homeId = state.homeOfToken((String) params.get("token"));
                    if (wifiStatus(params.get("ssid"), params.get("pwd")) == 0 && homeId != null) {
                        state.activateDevice(ble, homeId, null, state.fullToken((String) params.get("token"))).isOnline = true;
                    }
                    break;
                }
                case 1002: {
                    int status = wifiStatus(params.get("ssid"), params.get("pwd"));
                    if (status == 0 && !Objects.equals(state.envSecret, params.get("env"))) {
                        status = 3;
                    }
                    DeviceBean dev = state.getDevice(ble.devId);
                    if (status != 0 || dev == null) {
                        reportStatus(uuid, status);
                    } else {
                        dev.wifiEnableState = 2;
                        JSONObject data = new JSONObject();
                        data.put("devId", dev.devId);
                        state.publishMqtt(new MqttMessageBean(1, dev.devId, data));
                    }
                    break;
                }
                case 1003: {
                    DeviceBean dev = state.getDevice((String) params.get("devId"));
                    if (dev != null) {
                        dev.isOnline = true;
                    }
                    break;
                }
                case 1004:
                    joinZigbee(state, ble, params);
                    break;
                case 1005:
                    ble.oldModel = true;
                    break;
                default:
                    break;
            }
        });
    }

    private int wifiStatus(Object ssid, Object pwd) {
        String known = SdkState.get().wifiNetworks.get(ssid);
        return known == null ? 1 : known.equals(pwd) ? 0 : 2;
    }

    private void reportStatus(String uuid, int status) {
        OnBleMultiModeDevStatusListener l = mStatusListeners.get(uuid);
        if (l != null) {
            l.onActivatorStatusChanged(status);
        }
    }

    private void joinZigbee(SdkState state, BleDeviceBean ble, Map<String, Object> network) {
        for (Map.Entry<String, JSONObject> e : state.zigbeeNetworks.entrySet()) {
            DeviceBean gateway = state.getDevice(e.getKey());
            if (gateway != null && e.getValue().equals(new JSONObject(network))) {
                DeviceBean sub = state.activateDevice(ble, gateway.homeId, gateway.devId, null);
                sub.isOnline = true;
                JSONObject body = new JSONObject();
                body.put("type", "add");
                body.put("data", new JSONObject(Map.of("devId", sub.devId)));
                state.publishMqtt(new MqttMessageBean(33, gateway.devId, body));
                return;
            }
        }
    }

    public void registerMultiModeDevStatusListener(String uuid, OnBleMultiModeDevStatusListener listener) {
        mStatusListeners.put(uuid, listener);
    }

    public void unregisterMultiModeDevStatusListener(String uuid, OnBleMultiModeDevStatusListener listener) {
        mStatusListeners.remove(uuid, listener);
    }

    public void updateControllerBean(String uuid, BleControllerUpdateBean bean) {
        BleDeviceBean ble = SdkState.get().bleDevices.get(uuid);
        if (ble != null) {
            ble.devId = bean.devId;
        }
    }

    public void disconnectDevice(String uuid) {
        mConnected.remove(uuid);
    }

    public void stopActivator(String uuid) {
        mConnected.remove(uuid);
    }
}

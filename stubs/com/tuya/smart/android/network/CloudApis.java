package com.tuya.smart.android.network;

import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.home.sdk.bean.BleDeviceBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the device cloud's HTTP APIs: each API answers from the in-memory state
 * (SdkState); an API that needs a session fails while no user is signed in.
 */
public final class CloudApis {
    private CloudApis() {
    }

    public static class ApiException extends Exception {
        public final String code;

        public ApiException(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static Object call(TuyaApiParams params) throws ApiException {
        SdkState state = SdkState.get();
        if (params.isSessionRequire() && state.user == null) {
            throw new ApiException("USER_SESSION_INVALID", "session invalid");
        }
        // Only these four API names are answered, each from SdkState fields, where the real cloud
        // serves far more; any other name fails here with API_NOT_FOUND.
        switch (params.getApiName()) {
            case "thing.m.third.party.info":
                return state.thirdIntegrations;
            case "tuya.m.device.env.get":
                return Collections.singletonMap("secket", state.envSecret);
            case "tuya.m.device.dm.active":
                return activate(state, params.getPostData());
            case "tuya.m.device.list.token": {
                String token = state.fullToken((String) params.getPostData().get("token"));
                if (token == null) {
                    throw new ApiException("TOKEN_INVALID", "token invalid or expired");
                }
                List<DeviceBean> list = new ArrayList<>();
                for (Map.Entry<String, String> e : state.deviceTokens.entrySet()) {
                    if (e.getValue().equals(token) && state.getDevice(e.getKey()) != null) {
                        list.add(state.getDevice(e.getKey()));
                    }
                }
                return list;
            }
            default:
                throw new ApiException("API_NOT_FOUND", "api not found: " + params.getApiName());
        }
    }

    /** Binds a multi-mode device that reported over BLE to the token's home (or names its Wi-Fi binding). */
    private static Object activate(SdkState state, Map<String, Object> data) throws ApiException {
        String token = state.fullToken((String) data.get("token"));
        BleDeviceBean ble = state.bleDevices.get((String) data.get("uuid"));
        if (token == null) {
            throw new ApiException("TOKEN_INVALID", "token invalid or expired");
        }
        if (ble == null) {
            throw new ApiException("DEVICE_NOT_FOUND", "device not found");
        }
        Map<String, Object> out = new HashMap<>();
        DeviceBean dev = state.getDevice(ble.devId);
        if (dev != null) {
            out.put("resultCode", "WIFI_ACTIVE");
            out.put("devId", dev.devId);
            return out;
        }
        dev = state.activateDevice(ble, state.activatorTokens.get(token), null, token);
        out.put("devId", dev.devId);
        out.put("localKey", dev.localKey);
        out.put("secKey", dev.localKey.substring(0, 8));
        out.put("schema", dev.schema);
        out.put("schemaId", dev.productId);
        out.put("capability", 1);
        out.put("timeZone", TimeZone.getDefault().getID());
        out.put("stdTimeZone", TimeZone.getDefault().getID());
        return out;
    }
}

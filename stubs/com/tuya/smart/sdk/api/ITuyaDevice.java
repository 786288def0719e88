package com.tuya.smart.sdk.api;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.sdk.bean.DeviceBean;

/** Stand-in for the SDK's device control: changes the device in the in-memory state. */
public class ITuyaDevice {
    private final String mDevId;

    public ITuyaDevice(String devId) {
        mDevId = devId;
    }

    /** dps is a JSON object of data-point id to value, e.g. {"1":true,"3":140}. */
    public void publishDps(String dps, final IResultCallback callback) {
        final SdkState state = SdkState.get();
        final DeviceBean dev = state.getDevice(mDevId);
        state.post(() -> {
            if (dev == null || !dev.isOnline) {
                callback.onError("11001", "device offline");
            } else {
                // Unlike the Tuya SDK, which sends the command to the device and gets new values
                // only when the device reports them, this stub writes them into the in-memory
                // state at once.
                state.publishDps(mDevId, JSON.parseObject(dps));
                callback.onSuccess();
            }
        });
    }

    public void renameDevice(final String name, final IResultCallback callback) {
        final SdkState state = SdkState.get();
        state.post(() -> {
            DeviceBean dev = state.getDevice(mDevId);
            if (dev == null) {
                callback.onError("11002", "device not found");
            } else {
                dev.name = name;
                callback.onSuccess();
            }
        });
    }

    public void removeDevice(final IResultCallback callback) {
        final SdkState state = SdkState.get();
        state.post(() -> {
            if (state.getDevice(mDevId) == null) {
                callback.onError("11002", "device not found");
            } else {
                state.removeDevice(mDevId);
                callback.onSuccess();
            }
        });
    }
}

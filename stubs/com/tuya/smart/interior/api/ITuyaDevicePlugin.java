package com.tuya.smart.interior.api;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHomeDataManager;
import com.tuya.smart.sdk.api.ITuyaDevice;

/** Stand-in for the SDK's device plugin: device cache, MQTT channel and device control. */
public class ITuyaDevicePlugin {
    private final ITuyaDeviceDataCacheManager mCache = new ITuyaDeviceDataCacheManager();
    private final ITuyaMqttChannel mMqtt = new ITuyaMqttChannel();
    private final ITuyaSmartDevice mSmartDevice = new ITuyaSmartDevice();

    /**
     * This returns the same cache object on every call, despite its name.
     */
    public ITuyaDeviceDataCacheManager newTuyaDeviceDataCacheManager() {
        return mCache;
    }

    public ITuyaHomeDataManager getDataInstance() {
        return TuyaHomeSdk.getDataInstance();
    }

    public ITuyaMqttChannel getMqttChannelInstance() {
        return mMqtt;
    }

    public ITuyaSmartDevice getTuyaSmartDeviceInstance() {
        return mSmartDevice;
    }

    public ITuyaDevice newWiFiDeviceInstance(String devId) {
        return TuyaHomeSdk.newDeviceInstance(devId);
    }
}

package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.MultiModeActivatorBean;

/** Stand-in for the SDK's multi-mode activator contract. */
public interface IMultiModeActivator {
    void startActivator(MultiModeActivatorBean params, IMultiModeActivatorListener listener);

    void startBleActivator(MultiModeActivatorBean params, IMultiModeActivatorListener listener);

    void startWifiEnable(MultiModeActivatorBean params, IMultiModeActivatorListener listener);

    void changeZigBeeSubToOldModel(MultiModeActivatorBean params, IResultCallback resultCallback);

    void stopActivator(String uuid);
}

package com.tuya.sdk.core;

import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.interior.api.ITuyaBlePlugin;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;

/**
 * Stand-in for the SDK's plugin registry: the BLE and device plugins over the in-memory state,
 * made anew whenever the state is reset.
 */
public final class PluginManager {
    private static SdkState sOwner;
    private static ITuyaBlePlugin sBle;
    private static ITuyaDevicePlugin sDevice;

    private PluginManager() {
    }

    public static synchronized <T> T service(Class<T> cls) {
        if (sOwner != SdkState.get()) {
            sOwner = SdkState.get();
            sBle = new ITuyaBlePlugin();
            sDevice = new ITuyaDevicePlugin();
        }
        if (cls == ITuyaBlePlugin.class) {
            return cls.cast(sBle);
        }
        return cls == ITuyaDevicePlugin.class ? cls.cast(sDevice) : null;
    }
}

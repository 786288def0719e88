package com.calverex.smart.android.network;

import com.tuya.smart.android.network.TuyaApiParams;

/** Stand-in for the app framework's request: the SDK network stand-in's request under this name. */
public class ThingApiParams extends TuyaApiParams {
    public ThingApiParams(String apiName, String apiVersion) {
        super(apiName, apiVersion);
    }
}

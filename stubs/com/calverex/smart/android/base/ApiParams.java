package com.calverex.smart.android.base;

import com.calverex.smart.android.network.ThingApiParams;

/** Stand-in for the app framework's request params: ThingApiParams under this name. */
public class ApiParams extends ThingApiParams {
    public ApiParams(String apiName, String apiVersion) {
        super(apiName, apiVersion);
    }
}

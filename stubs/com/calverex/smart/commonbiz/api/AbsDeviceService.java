package com.calverex.smart.commonbiz.api;

import com.calverex.smart.api.service.MicroService;
import com.tuya.smart.home.sdk.SdkState;

/**
 * Stand-in for the app framework's device service, found through MicroServiceManager under this
 * class's name: onGroupChanged is told that a group changed and refreshes that group (its online
 * state and data points) from the in-memory cloud (SdkState).
 */
public class AbsDeviceService extends MicroService {

    public void onGroupChanged(long groupId) {
        SdkState.get().getGroup(groupId);
    }
}

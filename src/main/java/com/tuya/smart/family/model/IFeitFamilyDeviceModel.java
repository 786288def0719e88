/*
 * Declares a model contract: queryDevicesByHome takes a home id, and onDevicesLoaded takes a
 * DeviceAndGroupInHomeBean list.
 */
package com.tuya.smart.family.model;

import com.tuya.smart.home.sdk.bean.DeviceAndGroupInHomeBean;

import java.util.List;

public interface IFeitFamilyDeviceModel {
    void queryDevicesByHome(long homeId);

    void onDevicesLoaded(List<DeviceAndGroupInHomeBean> devices);
}

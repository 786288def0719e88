package com.tuya.smart.home.lamp.view;

import com.tuyasmart.stencil.bean.DeviceTypeBeanWrapper;

import java.util.List;

/** The device-type screen: the home's groupable types. */
public interface IDeviceTypeView {
    void updateTypeList(List<DeviceTypeBeanWrapper> data);

    void showToast(String msg);

    void finishActivity();
}

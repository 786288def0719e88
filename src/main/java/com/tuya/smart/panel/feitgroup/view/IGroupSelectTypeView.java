package com.tuya.smart.panel.feitgroup.view;

import com.tuya.smart.deviceconfig.base.bean.DeviceTypeBeanWrapper;

import java.util.List;

/** The Feit type screen: the room's groupable device types. */
public interface IGroupSelectTypeView {
    void showDeviceTypes(List<DeviceTypeBeanWrapper> list);

    void closePage();
}

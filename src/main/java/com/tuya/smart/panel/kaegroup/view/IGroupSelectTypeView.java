/*
 * Declares a view that displays wrapped device types and can close its page.
 */
package com.tuya.smart.panel.kaegroup.view;

import com.tuya.smart.panel.kaegroup.bean.DeviceTypeBeanWrapper;

import java.util.List;

public interface IGroupSelectTypeView  {

    void closePage();

    void showDeviceTypes(List<DeviceTypeBeanWrapper> data);


}

/*
 * Declares a model contract that requests device types from a list of type strings and exposes the
 * wrapped results.
 */
package com.tuya.smart.panel.kaegroup.model;

import com.tuya.smart.panel.kaegroup.bean.DeviceTypeBeanWrapper;
import com.tuya.smart.sdk.bean.ProductBean;

import java.util.List;

public interface IDeviceTypeModel  {

    void requestDeviceTypes(List<String> deviceTypeList);

    List<DeviceTypeBeanWrapper> getDeviceTypeList();

    void clearCache();

    ProductBean getProductBean();
}

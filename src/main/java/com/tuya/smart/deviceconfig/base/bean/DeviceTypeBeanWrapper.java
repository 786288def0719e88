package com.tuya.smart.deviceconfig.base.bean;

import com.tuyasmart.stencil.bean.DeviceTypeBean;

/** The device-type row (com.tuyasmart.stencil.bean.DeviceTypeBeanWrapper) under the Feit screens' name. */
public class DeviceTypeBeanWrapper extends com.tuyasmart.stencil.bean.DeviceTypeBeanWrapper {
    public DeviceTypeBeanWrapper(DeviceTypeBean typeBean, String name, String iconUrl) {
        super(typeBean, name, iconUrl);
    }
}

package com.tuya.smart.panel.kaegroup.bean;

import com.tuyasmart.stencil.bean.DeviceTypeBean;

/** The device-type row (com.tuyasmart.stencil.bean.DeviceTypeBeanWrapper) under the KAE screens' name. */
public class DeviceTypeBeanWrapper extends com.tuyasmart.stencil.bean.DeviceTypeBeanWrapper {
    public DeviceTypeBeanWrapper(DeviceTypeBean typeBean, String name, String iconUrl) {
        super(typeBean, name, iconUrl);
    }
}

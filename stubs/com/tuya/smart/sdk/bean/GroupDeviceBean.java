package com.tuya.smart.sdk.bean;

/** Stand-in for the SDK's group member row: a device and whether it is checked for the group. */
public class GroupDeviceBean {
    private DeviceBean deviceBean;
    private boolean checked;

    public GroupDeviceBean() {
    }

    public GroupDeviceBean(DeviceBean deviceBean, boolean checked) {
        this.deviceBean = deviceBean;
        this.checked = checked;
    }

    public DeviceBean getDeviceBean() { return deviceBean; }
    public void setDeviceBean(DeviceBean deviceBean) { this.deviceBean = deviceBean; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}

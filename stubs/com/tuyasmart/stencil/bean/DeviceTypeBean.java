package com.tuyasmart.stencil.bean;

import java.io.Serializable;

/** Stand-in for the framework's device type: a product and its category. */
public class DeviceTypeBean implements Serializable {
    private final String pid;
    private final String category;

    public DeviceTypeBean(String pid, String category) {
        this.pid = pid;
        this.category = category;
    }

    public String getPid() { return pid; }
    public String getCategory() { return category; }
}

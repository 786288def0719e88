package com.tuyasmart.stencil.bean;

import java.io.Serializable;

/**
 * Stand-in for the framework's device-type row: a type with its display name, source name and
 * icon. The deviceconfig and kaegroup beans of the same name are this bean.
 */
public class DeviceTypeBeanWrapper implements Serializable {
    private final DeviceTypeBean typeBean;
    private final String name;
    private String sourceName;
    private String iconUrl;

    public DeviceTypeBeanWrapper(DeviceTypeBean typeBean, String name, String iconUrl) {
        this.typeBean = typeBean;
        this.name = name;
        this.iconUrl = iconUrl;
    }

    public DeviceTypeBean getTypeBean() { return typeBean; }
    public String getName() { return name; }
    public String getSourceName() { return sourceName; }
    public void setSourceName(String sourceName) { this.sourceName = sourceName; }
    public String getIconUrl() { return iconUrl; }
}

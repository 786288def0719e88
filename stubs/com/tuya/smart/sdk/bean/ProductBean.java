package com.tuya.smart.sdk.bean;

import java.io.Serializable;

/**
 * Stand-in for the device SDK's product bean: a product of the in-memory cloud (the seed's
 * "products"), with its name, icon and whether its devices can form groups.
 */
public class ProductBean implements Serializable {
    public String id;
    public String name;
    public String icon;
    public boolean supportGroup;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getIcon() { return icon; }
    public boolean isSupportGroup() { return supportGroup; }
}

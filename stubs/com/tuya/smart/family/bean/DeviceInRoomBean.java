package com.tuya.smart.family.bean;

/** Stand-in for the family module's device row bean: one device of a home, as a sort list shows it. */
public class DeviceInRoomBean {
    private String id;
    private String name;
    private String category;
    private String iconUrl;

    public DeviceInRoomBean(String id, String name, String category, String iconUrl) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.iconUrl = iconUrl;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getCategory() { return category; }
    public String getIconUrl() { return iconUrl; }
}

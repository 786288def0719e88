package com.tuya.smart.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the device SDK's group bean: a group of same-product devices in the in-memory
 * home, whose online state and data points follow its devices.
 */
public class GroupBean implements Serializable {
    public long id;
    public String name;
    public String productId;
    public long homeId;
    public long roomId;
    public int clientSortId;
    public List<String> devIds = new ArrayList<>();
    public Map<String, Object> dps = new LinkedHashMap<>();
    public boolean isOnline = true;

    public long getId() { return id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getProductId() { return productId; }
    public List<String> getDevIds() { return devIds; }
    public Map<String, Object> getDps() { return dps; }
    public boolean getIsOnline() { return isOnline; }
    public long getHomeId() { return homeId; }
    public long getRoomId() { return roomId; }
    public int getClientSortId() { return clientSortId; }
}

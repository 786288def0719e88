package com.tuya.smart.sdk.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the device SDK's device bean: one device of the in-memory home
 * (see com.tuya.smart.home.sdk.SdkState).
 */
public class DeviceBean implements Serializable {
    public String devId;
    public String name;
    public String productId;
    public String uiName;
    public String uiType;
    public String category;
    /** The data-point schema as JSON: [{"id":"1","code":"led_switch","type":"bool"}, ...]. */
    public String schema = "[]";
    public Map<String, Object> dps = new LinkedHashMap<>();
    public boolean isOnline = true;
    public long homeId;
    public long roomId;
    public String iconUrl;
    public String uuid;
    public String mac;
    public String nodeId;
    public int displayOrder;
    public String localKey;
    public String parentId;
    /** 2 once a BLE-bound multi-mode device has joined Wi-Fi. */
    public int wifiEnableState;
    /** 2 when a gateway takes ZigBee sub-devices over BLE. */
    public int zigBeeBleSubEnableStatus;

    public String getDevId() { return devId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getProductId() { return productId; }
    public String getUiName() { return uiName; }
    public String getUiType() { return uiType; }
    public String getCategory() { return category; }
    public String getSchema() { return schema; }
    public Map<String, Object> getDps() { return dps; }
    public Boolean getIsOnline() { return isOnline; }
    public boolean isOnline() { return isOnline; }
    public String getIconUrl() { return iconUrl; }
    public String getNodeId() { return nodeId; }
    public long getHomeId() { return homeId; }
    public long getRoomId() { return roomId; }
    public int getWifiEnableState() { return wifiEnableState; }
    public int getZigBeeBleSubEnableStatus() { return zigBeeBleSubEnableStatus; }
}

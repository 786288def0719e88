package com.tuya.smart.home.sdk.bean;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the home SDK's home bean: a home with its rooms; the devices and groups are
 * filled from the in-memory state when the home is read.
 */
public class HomeBean implements Serializable {
    public long homeId;
    public String name;
    public boolean admin = true;
    public List<RoomBean> rooms = new ArrayList<>();
    public List<DeviceBean> deviceList = new ArrayList<>();
    public List<GroupBean> groupList = new ArrayList<>();

    public long getHomeId() { return homeId; }
    public String getName() { return name; }
    public boolean isAdmin() { return admin; }
    public List<RoomBean> getRooms() { return rooms; }
    public List<DeviceBean> getDeviceList() { return deviceList; }
    public List<GroupBean> getGroupList() { return groupList; }
}

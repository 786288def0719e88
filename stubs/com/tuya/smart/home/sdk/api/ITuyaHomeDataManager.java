package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the home SDK's cached data: reads the in-memory state. */
public class ITuyaHomeDataManager {

    public DeviceBean getDev(String devId) {
        return SdkState.get().getDevice(devId);
    }

    public DeviceBean getDeviceBean(String devId) {
        return getDev(devId);
    }

    public ProductBean getProductBean(String productId) {
        return SdkState.get().products.get(productId);
    }

    public GroupBean getGroupBean(long groupId) {
        return SdkState.get().getGroup(groupId);
    }

    public List<DeviceBean> getHomeDeviceList(long homeId) {
        return SdkState.get().getHomeDevices(homeId);
    }

    public List<GroupBean> getHomeGroupList(long homeId) {
        return SdkState.get().getHomeGroups(homeId);
    }

    public List<DeviceBean> getGroupDeviceList(long groupId) {
        List<DeviceBean> list = new ArrayList<>();
        GroupBean group = getGroupBean(groupId);
        if (group != null) {
            for (String id : group.devIds) {
                list.add(getDev(id));
            }
        }
        return list;
    }
}

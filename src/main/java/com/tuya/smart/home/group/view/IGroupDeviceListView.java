package com.tuya.smart.home.group.view;

import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.List;

/** The home group screen: a product's devices to check for a group, and the group's name. */
public interface IGroupDeviceListView {
    void loadStart();

    void loadFinish();

    void updateDeviceList(List<GroupDeviceBean> deviceBeanList);

    List<GroupDeviceBean> getDeviceList();

    void finishActivity();

    void showEditGroupView();

    void showCreateGroupView();

    String getGroupName();

    void setGroupName(String name);
}

package com.tuya.smart.panel.feitgroup.view;

import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.List;

/** The Feit group screen: a product's devices to check for a group, and the group's name. */
public interface IGroupDeviceListView {
    void showRefreshing();

    void stopRefresh();

    void showDevices(List<GroupDeviceBean> deviceBeans);

    List<GroupDeviceBean> getSelectedDevices();

    void finishActivity();

    void resetTitle();

    void showDefaultTitle();

    String getGroupName();

    void setGroupName(String name);

    void showLoadingDialog();

    void hideLoadingDialog();
}

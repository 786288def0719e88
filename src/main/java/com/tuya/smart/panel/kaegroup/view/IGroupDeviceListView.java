package com.tuya.smart.panel.kaegroup.view;

import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.List;

public interface IGroupDeviceListView  {

    void showLoading();

    void hideLoading();

    void showToast(String msg);

    void showDeviceList(List<GroupDeviceBean> localDeviceBeanList);

    List<GroupDeviceBean> getSelectedDevices();

    void showEmptyView();

    void hideEmptyView();

    /**
     * Returns the group id as a String, though addDeviceToGroup takes it as a long.
     */
    String getGroupId();

    void finishActivity();

    void showConfirmDialog();

    void dismissConfirmDialog();

}

/*
 * Declares the callbacks a group device list screen implements: loading indicators, group name,
 * device display, title state and closing.
 */
package com.tuya.smart.panel.kaegroup.view;

import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.List;

public interface IGroupDeviceListView  {

    void showLoading();

    void hideLoading();

    void setGroupName(String name);

    void showDeviceList(List<GroupDeviceBean> localDeviceBeanList);

    /**
     * Reads the current device selection back from the view.
     */
    List<GroupDeviceBean> getSelectedDevices();

    void resetTitle();

    void showDefaultTitle();

    String getGroupName();

    void finishActivity();

    void showLoadingDialog();

    void hideLoadingDialog();

}

/*
 * Contract for a device-list fragment view: a presenter can push device items, start and stop
 * loading, and show or hide a network tip chosen by an int type.
 */
package com.tuya.smart.home.base.view;

import com.tuyasmart.stencil.global.model.IListBackGroundView;

import java.util.List;

import unnamed.DeviceListItem;

public interface IBaseDeviceListFragmentView extends IListBackGroundView {

    boolean isShowBackGroundTip(List<DeviceListItem> deviceListItems);

    void updateDeviceData(List<DeviceListItem> deviceListItems);

    void loadStart();

    void loadFinish();

    void showNetWorkTipView(int type);

    void hideNetWorkTipView();
}

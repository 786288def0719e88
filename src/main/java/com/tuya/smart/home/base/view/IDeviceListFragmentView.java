package com.tuya.smart.home.base.view;

import com.tuyasmart.stencil.global.model.IListBackGroundView;

import java.util.List;

import unnamed.HomeItemUIBean;

/** View contract of the home tabs' lists: tiles, loading and the network tip. */
public interface IDeviceListFragmentView extends IListBackGroundView {

    boolean isShowBackGroundTip(List<HomeItemUIBean> itemBeans);

    void updateDeviceData(List<HomeItemUIBean> itemBeans);

    void loadStart();

    void loadFinish();

    void showNetWorkTipView(int resId);

    void hideNetWorkTipView();
}

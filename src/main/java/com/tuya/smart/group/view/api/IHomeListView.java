package com.tuya.smart.group.view.api;

import com.tuya.smart.group.view.bean.HomeProperty;
import com.tuya.smart.group.view.bean.RoomUIBean;

import java.util.List;

import unnamed.HomeItemUIBean;

/** A view of a home's rooms and groups, as the home list presenters drive it. */
public interface IHomeListView {
    void hideLoading();

    void showMessage(String msg);

    void showNetworkError();

    String getHomeName();

    /** Shows the network tip; hideEmptyView hides it. */
    void showProgress(int state);

    /** The home's data is shown: the device discovery check may run. */
    void dismissDialog();

    void setRefreshing(boolean refresh);

    void setEditable(boolean editable);

    void setLoadingVisible(boolean visible);

    void setSwipeEnabled(boolean enabled);

    boolean isFragmentVisible();

    String getPageName();

    /** The load has ended: the refresh spinner stops. */
    void onInvisible();

    void onVisible();

    void refreshView();

    void showHomeData(HomeProperty homeProperty, List<RoomUIBean> rooms, List<HomeItemUIBean> items);

    void hideEmptyView();

    void showEmptyView();
}

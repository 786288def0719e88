/*
 * Generic adapter contract: takes a presenter, accepts a list of T as its data and refreshes on
 * request.
 */
package com.tuya.smart.group.device.list.base.adapter;

import com.tuya.smart.android.mvp.presenter.BasePresenter;

import java.util.List;

public interface IHomeAdapter<T> {

    void setPresenter(BasePresenter presenter);

    void setData(List<T> dataList);

    void refreshData();
}

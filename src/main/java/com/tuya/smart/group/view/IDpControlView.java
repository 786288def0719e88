/*
 * Contract for a data point control dialog. Implementations build a DpDialogView from page beans
 * and a device, then select a page by index, show an empty state, refresh, or dismiss it.
 */
package com.tuya.smart.group.view;

import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.uispecs.component.dialog.bean.ContentViewPagerBean;

import java.util.List;

import unnamed.DpDialogView;

public interface IDpControlView {
    /**
     * 生成dpDialog弹框
     */
    DpDialogView createDialogView(List<ContentViewPagerBean> dataList, ITuyaDevice mTuyaDevice);

    /**
     * 选择某个DP项
     */
    public void selectPage(int index);

    public void showEmpty();

    void refresh();

    void dismissView();
}

/*
 * Callback that reports either a loaded data-point timer list or an error code with its message.
 */
package com.tuya.smart.panel.feitalarm.view;

import com.tuya.sdk.timer.bean.DpTimerListBean;

public interface IGetTimerWithTaskPanelCallback {
    void onTimerListLoaded(DpTimerListBean dpTimerListBean);

    void onTimerError(String errorCode, String errorMessage);
}

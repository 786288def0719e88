package com.tuya.smart.feitnativepanel.view;

import com.tuya.smart.feitnativepanel.bean.RecommendBean;

import java.util.List;

public interface IWhitePanelView {
    void showError(String s);
    void showRecommendList(List<RecommendBean> recommendList);
    /**
     * Brightness arrives as a float together with an active flag.
     */
    void showBrightness(float value, boolean isActive);
}

package com.tuya.smart.feitnativepanel.model;

import com.tuya.smart.feitnativepanel.bean.RecommendBean;

import java.util.List;

public interface IWhitePanelModel {
    boolean isEnabled();
    boolean isBrightnessAdjustable();
    void setBrightnessValue(float value);
    boolean applyRecommend(int id, String content, boolean apply);
    /**
     * Takes a whole bean, whereas applyRecommend above takes its id, content and a flag as
     * separate arguments.
     */
    void applyRecommendBean(RecommendBean config);
    List<RecommendBean> getRecommendList();

    void release();
}

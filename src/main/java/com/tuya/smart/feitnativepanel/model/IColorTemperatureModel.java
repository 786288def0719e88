package com.tuya.smart.feitnativepanel.model;

import com.tuya.smart.feitnativepanel.bean.RecommendBean;

import java.util.List;

public interface IColorTemperatureModel {
    boolean isEnabled();
    void setTemperatureValue(float tempValue);
    /**
     * The boolean result lets callers branch on the outcome, unlike the void setter above.
     */
    boolean applyRecommend(int recommendId, String content, boolean enabled);
    List<RecommendBean> getRecommendList();

    void release();
}

/*
 * View contract that takes separate temperature and brightness floats, a list of RecommendBean
 * entries to display, and error text.
 */
package com.calverex.smart.feitnativepanel.view;

import com.calverex.smart.feitnativepanel.bean.RecommendBean;

import java.util.List;

public interface IColorTemperatureView {
    void setTemperatureValue(float value);

    void setBrightnessValue(float value);

    void showRecommendations(List<RecommendBean> recommendations);

    void showError(String message);
}

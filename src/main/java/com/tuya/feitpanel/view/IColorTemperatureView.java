/*
 * Declares the callbacks a colour-temperature panel view receives: device name, temperature and
 * brightness percents, and recommendations.
 */
package com.tuya.feitpanel.view;

import java.util.List;

import unnamed.RecommendBean;

public interface IColorTemperatureView {
    void updateDeviceName(String name);

    void updateTemperaturePercent(float percent);

    void updateBrightnessPercent(float percent);

    void updateRecommendList(List<RecommendBean> list);
}

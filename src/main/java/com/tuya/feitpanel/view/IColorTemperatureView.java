package com.tuya.feitpanel.view;

import java.util.List;

import unnamed.RecommendColor;

/**
 * View callbacks the color temperature panel uses to show name, percentages and recommendations.
 */
public interface IColorTemperatureView {
    void updateDeviceName(String name);

    void updateTemperaturePercent(float percent);

    void updateBrightnessPercent(float percent);

    void updateRecommendList(List<RecommendColor> list);
}

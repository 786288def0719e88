package com.tuya.feitpanel.model;

import java.util.List;

import unnamed.RecommendColor;

/**
 * Model for the color temperature panel: temperature, power state, reset and recommended colors.
 */
public interface IColorTemperatureModel {

    void setTemperaturePercent(float percent);

    boolean isPowerOn();

    void resetToDefault();

    List<RecommendColor> getRecommendList();

    boolean isRecommendSelected(int index);

}

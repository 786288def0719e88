/*
 * Declares the colour-temperature panel's model: temperature percent, power state, default reset,
 * and recommendations with per-index selection.
 */
package com.tuya.feitpanel.model;

import java.util.List;

import unnamed.RecommendBean;

public interface IColorTemperatureModel {

    void setTemperaturePercent(float percent);

    boolean isPowerOn();

    void resetToDefault();

    List<RecommendBean> getRecommendList();

    boolean isRecommendSelected(int index);

}

/*
 * Declares the white panel's model: recommendation list, applying, selecting and clearing
 * recommendations, brightness percent, power state and colour-mode state.
 */
package com.tuya.feitpanel.model;

import java.util.List;

import unnamed.RecommendBean;

public interface IWhitePanelModel {
    List<RecommendBean> getRecommendList();

    void applyRecommend(RecommendBean recommendColor);

    boolean isItemSelected(int index);

    void clearSelection();

    void setBrightnessPercent(float percent);

    boolean isPowerOn();

    boolean isColorMode();
}

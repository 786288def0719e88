/*
 * View contract that receives a brightness together with a night-mode flag, a RecommendBean list
 * to display, and error text.
 */
package com.calverex.smart.feitnativepanel.view;

import com.calverex.smart.feitnativepanel.bean.RecommendBean;

import java.util.List;

public interface IWhitePanelView {

    void updateBrightness(float value, boolean nightMode);

    void showRecommendations(List<RecommendBean> recommendations);

    void showError(String message);
}

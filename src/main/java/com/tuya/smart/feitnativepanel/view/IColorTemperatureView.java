package com.tuya.smart.feitnativepanel.view;

import com.tuya.smart.feitnativepanel.bean.RecommendBean;

import java.util.List;

public interface IColorTemperatureView {
    void showTemperature(float temperature);

    /**
     * Brightness is a float here, while the colour and light panel views take an int.
     */
    void showBrightness(float v);

    void showRecommendList(List<RecommendBean> recommendList);

    void showError(String s);
}

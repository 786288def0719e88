package com.tuya.smart.feitnativepanel.view;

import unnamed.ColorState;

public interface IColorPanelView {
    void showColorBean(ColorState colorBean);

    void showTemperature(float tempValue);

    /**
     * Brightness is an int here, while the temperature and white views take a float.
     */
    void showBrightness(int value);

    void updateProgress(int i, float value);

    void showError(String s);

}

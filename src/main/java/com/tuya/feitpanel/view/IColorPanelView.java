package com.tuya.feitpanel.view;

import unnamed.ColorBean;

/**
 * View callbacks for the color panel: the hue and saturation pair positions the color picker.
 */
public interface IColorPanelView {
    void updateUsefulColorSelected(ColorBean color);

    void updateColorPanel(int hue, float saturate);

    void updateDeviceName(String name);

    void updateBrightnessProcess(float process);

    void updateSaturate(int saturate);
}

package com.tuya.feitpanel.view;

import unnamed.ColorBean;

/**
 * View callbacks for the color panel: the colour positions the color picker.
 */
public interface IColorPanelView {
    void updateUsefulColorSelected(ColorBean color);

    void updateColorPanel(int color, float hue);

    void updateDeviceName(String name);

    void updateBrightnessProcess(float process);

    void updateSaturate(int saturate);
}

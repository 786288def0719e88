/*
 * View contract that receives a mode-tagged value, a brightness, the color mode, a ColorEventModel
 * to show and error text.
 */
package com.calverex.smart.feitnativepanel.view;

import com.calverex.smart.feitnativepanel.event.ColorEventModel;

public interface IColorPanelView {
    void updateValue(int colorMode, float value);

    void setBrightness(float value);

    void showColorEvent(ColorEventModel event);

    void setColorMode(int colorMode);

    void showError(String errorMessage);
}

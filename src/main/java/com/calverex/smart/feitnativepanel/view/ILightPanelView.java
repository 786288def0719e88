/*
 * View contract fed integer brightness, color temperature, power mode and mode values, plus error
 * text.
 */
package com.calverex.smart.feitnativepanel.view;

public interface ILightPanelView {

    void setBrightness(int brightness);

    void setColorTemperature(int colorTemperature);

    void setPowerMode(int powerMode);
    void setMode(int mode);
    void showError(String message);
}

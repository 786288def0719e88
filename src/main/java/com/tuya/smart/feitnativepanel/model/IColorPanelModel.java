/*
 * Declares a colour panel model that reports power state, takes new settings and can be released.
 */
package com.tuya.smart.feitnativepanel.model;

public interface IColorPanelModel {
    boolean isPowerOn();
    void setTemperature(int value);
    void setBrightness(int level);
    void setTimerId(Long timerId);
    void setMode(int mode);
    void release();
}

package com.tuya.smart.feitnativepanel.view;

public interface ILightPanelView {
    /**
     * Every value this view shows is passed as an int.
     */
    void showBrightness(int brightness);
    void showError(String s);
    void showPowerState(int state);

    void showMode(int mode);

    void showColorIndex(int colorNum);
}

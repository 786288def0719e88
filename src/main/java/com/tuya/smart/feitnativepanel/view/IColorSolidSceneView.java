package com.tuya.smart.feitnativepanel.view;

public interface IColorSolidSceneView {
    /**
     * Same updateProgress(int, float) shape as the colour panel and effect scene views.
     */
    void updateProgress(int i, float value);
    void showError(String s);
}

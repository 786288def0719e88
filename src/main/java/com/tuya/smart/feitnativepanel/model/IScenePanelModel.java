package com.tuya.smart.feitnativepanel.model;

/**
 * Declares no methods for reading panel state beyond isEnabled.
 */
public interface IScenePanelModel {
    boolean isEnabled();
    void release();
    void setPanelTitle(String title);
}

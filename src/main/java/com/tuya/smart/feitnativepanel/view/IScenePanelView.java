package com.tuya.smart.feitnativepanel.view;

public interface IScenePanelView {
    void showError(String s);
    /**
     * Both methods here take plain strings for the text to show.
     */
    void showSceneName(String name);
}

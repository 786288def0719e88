/*
 * View contract that only receives a scene name or error text.
 */
package com.calverex.smart.feitnativepanel.view;

public interface IScenePanelView {
    void showSceneName(String sceneName);

    void showError(String message);

}

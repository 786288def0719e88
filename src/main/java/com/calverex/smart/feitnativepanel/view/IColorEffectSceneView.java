/*
 * View contract that accepts a mode-tagged value, a scene list, a scene index and error text, and
 * reports its selected index.
 */
package com.calverex.smart.feitnativepanel.view;

import java.util.List;

public interface IColorEffectSceneView {
    void updateValue(int colorMode, float value);

    void setSceneIndex(int index);

    void setSceneList(List<Integer> sceneList);

    void showError(String message);

    int getSelectedIndex();
}

package com.tuya.smart.feitnativepanel.view;

import java.util.List;

public interface IColorEffectSceneView {
    int getSelectedEffect();

    void setSelectedIndex(int currentEffect);

    void showEffectList(List<Integer> effectIds);

    /**
     * Same updateProgress(int, float) shape as the colour panel and solid scene views.
     */
    void updateProgress(int i, float value);

    void showError(String s);
}

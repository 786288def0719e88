/*
 * Declares what an effect-scene model must provide: whether it is enabled, the effect ids, a value
 * and a label looked up by id, scene naming, and release.
 */
package com.tuya.smart.feitnativepanel.model;

import java.util.List;

public interface IColorEffectSceneModel {
    boolean isEnabled();

    List<Integer> getEffectIds();

    int getEffectCount();

    int getSceneType();

    void setEffectName(String effectName);

    String getEffectValue(String effectId);

    String getEffectLabel(String effectId);

    String getSceneName();

    void setSceneId(String id);

    int getCurrentEffect();

    void release();
}

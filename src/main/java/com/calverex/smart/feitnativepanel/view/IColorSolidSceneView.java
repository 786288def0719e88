/*
 * Smallest view contract here: only a mode-tagged value and error text.
 */
package com.calverex.smart.feitnativepanel.view;

public interface IColorSolidSceneView {
    void updateValue(int colorMode, float value);

    void showError(String message);
}

package com.tuya.smart.api.tab.bar;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Stand-in for the app framework's tab item: title, icon (normal and selected) and text colours. */
public interface ITabItemUi {
    void setTitle(int resId);

    void setIconDrawable(Drawable drawable);

    void setIconResources(int normalRes, int selectedRes);

    void setTextColors(int normalColor, int selectedColor);

    View getContentView();
}

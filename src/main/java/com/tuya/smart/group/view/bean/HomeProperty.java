package com.tuya.smart.group.view.bean;

/** How a home's lists show their tiles. */
public class HomeProperty {
    public static final int STYLE_GRID = 0;

    private final int style;

    public HomeProperty(int style) {
        this.style = style;
    }

    public int getStyle() { return style; }
}

package com.tuya.smart.home.lamp.view;

/** The home tabs' HB tip. */
public interface IHbTipView {
    void setVisible(boolean isShow);
}

package com.tuya.smart.home.lamp.view;

/** The colour-or-white group choice screen; its presenter starts the next screen itself. */
public interface IGroupSelectTypeView {
}

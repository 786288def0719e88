package com.tuya.smart.homepage.mask;

/** Stand-in for the home page's guide mask: only its kinds of guide. */
public class GuideView {
    public enum GuideType {
        ADD_DEVICE, FAMILY, MENU
    }
}

package com.tuya.smart.home.lamp.adapter;

import unnamed.SpaceItemDecoration;

/** unnamed.SpaceItemDecoration under the name the home group screen uses. */
public class SpacesItemDecoration extends SpaceItemDecoration {
    public SpacesItemDecoration(int spaceDp) {
        super(spaceDp);
    }
}

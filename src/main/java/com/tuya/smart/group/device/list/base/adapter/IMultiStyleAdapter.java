package com.tuya.smart.group.device.list.base.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public interface IMultiStyleAdapter {
    /**
     * The single accessor returns GridLayoutManager.b as it stands.
     */
    GridLayoutManager.b getSpanSizeLookup();
}

package com.tuya.smart.group.device.list.base.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public interface IMultiStyleAdapter {
    /**
     * How many grid columns each item spans.
     */
    GridLayoutManager.SpanSizeLookup getSpanSizeLookup();
}

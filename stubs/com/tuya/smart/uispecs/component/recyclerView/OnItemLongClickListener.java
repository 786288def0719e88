package com.tuya.smart.uispecs.component.recyclerView;

import android.view.View;

/** Stand-in for the UI kit's list row long-click listener. */
public interface OnItemLongClickListener {
    void onItemLongClick(View view, int position);
}

package com.tuya.smart.uispecs.component.recyclerView;

import android.view.View;

/** Stand-in for the UI kit's list row click listener. */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}

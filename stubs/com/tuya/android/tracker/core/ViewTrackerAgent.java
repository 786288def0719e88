package com.tuya.android.tracker.core;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

/** Stand-in for the click-tracking agent: the tracking service is not rebuilt, so it records nothing. */
public final class ViewTrackerAgent {
    private ViewTrackerAgent() {
    }

    public static void onClick(View view) {
    }

    public static void onLongClick(View view) {
    }

    public static void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    public static void onCheckedChanged(CompoundButton button, boolean checked) {
    }
}

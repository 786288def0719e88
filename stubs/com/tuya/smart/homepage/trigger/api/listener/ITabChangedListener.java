package com.tuya.smart.homepage.trigger.api.listener;

import android.app.Activity;

/** Stand-in for the home page's tab listener: the tab was entered or left. */
public interface ITabChangedListener {
    void onTabEnter(Activity activity);

    void onTabLeave(Activity activity);

    boolean isTabVisible();
}

package com.tuya.smart.api.tab;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the app framework's tab widget: one tab of the tab bar, giving its item view and
 * its fragment, told when it is shown or hidden and when its fragment changes.
 */
public abstract class BaseTabWidget {
    private Fragment mFragment;

    public abstract View createView(Context context);

    public abstract Fragment createFragment();

    public void onShow() {
    }

    public void onHide() {
    }

    public void onFragmentChanged(Fragment fragment) {
        mFragment = fragment;
    }

    public Fragment getFragment() {
        return mFragment;
    }
}

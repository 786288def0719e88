package com.tuya.smart.group.view.api;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calverex.smart.api.service.MicroService;
import com.tuya.smart.homepage.trigger.api.listener.ITabChangedListener;

/** The home page tab's service: its tab item view and fragment; tells the fragment when the tab is entered or left. */
public abstract class AbsHomePageViewService extends MicroService {
    public abstract View createView(Context context);

    public abstract Fragment getFragment();

    public abstract void setFragment(Fragment fragment);

    public abstract void onDestroy();

    public void onFragmentShown(Fragment fragment) {
        if (fragment instanceof ITabChangedListener) {
            ((ITabChangedListener) fragment).onTabEnter(fragment.getActivity());
        }
    }

    public void onFragmentHidden(Fragment fragment) {
        if (fragment instanceof ITabChangedListener) {
            ((ITabChangedListener) fragment).onTabLeave(fragment.getActivity());
        }
    }
}

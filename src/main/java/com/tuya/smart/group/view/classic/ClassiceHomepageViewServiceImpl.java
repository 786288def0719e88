/*
 * Provides the home-page tab for this group screen: its tab-bar entry view and the fragment shown
 * under it. createView builds the tab item through TabBarManager, and getFragment creates the
 * fragment lazily and caches it. setFragment can replace the cached fragment, and onDestroy clears
 * it so the next getFragment builds a new one. The lifecycle hooks only log after delegating to
 * the base class.
 */
package com.tuya.smart.group.view.classic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleEventObserver;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.api.tab.bar.ITabItemUi;
import com.tuya.smart.group.view.api.AbsHomePageViewService;
import com.tuya.smart.group.view.classic.fragment.FamilyClassicDeviceListFragment;

import unnamed.R;
import unnamed.TabBarManager;

public class ClassiceHomepageViewServiceImpl extends AbsHomePageViewService {
    private FamilyClassicDeviceListFragment fragment;
    private LifecycleEventObserver lifecycleObserver;

    @Override
    public void onCreate() {
        L.d("ClassiceHomepageViewServiceImpl", "onCreate");
    }

    @Override
    public View createView(Context context) {
        // The tab uses a themed "mall" drawable when TabBarManager supplies one. Otherwise it uses
        // the bundled normal and selected drawables plus the manager's text colours. Text colours
        // are set only on that fallback path.
        ITabItemUi iTabItemUi = TabBarManager.getInstance().createTabItem(context);
        iTabItemUi.setTitle(R.string.ty_tab_group);

        Drawable iconDrawable = TabBarManager.getInstance().getIconDrawable(context, "mall");
        if (iconDrawable != null) {
            iTabItemUi.setIconDrawable(iconDrawable);
        } else {
            iTabItemUi.setIconResources(
                    R.drawable.kae_group_tab_normal,
                    R.drawable.kae_group_tab_select
            );
            iTabItemUi.setTextColors(
                    TabBarManager.getInstance().getNormalColor(),
                    TabBarManager.getInstance().getSelectedColor()
            );
        }
        return iTabItemUi.getContentView();
    }

    @Override
    public Fragment getFragment() {
        L.v("ClassiceHomepageViewServiceImpl", "getHomepageFragment");
        // Built once and reused until onDestroy or setFragment changes the cached reference.
        if (fragment == null) {
            fragment = FamilyClassicDeviceListFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public void setFragment(Fragment fragment) {
        L.v("ClassiceHomepageViewServiceImpl", "updateFragment, fragment: " + (fragment != null ? fragment.toString() : "null"));
        // Only a FamilyClassicDeviceListFragment replaces the cache. Null or any other fragment
        // type leaves the previous one in place.
        if (fragment instanceof FamilyClassicDeviceListFragment) {
            this.fragment = (FamilyClassicDeviceListFragment) fragment;
        }
    }

    @Override
    public void onDestroy() {
        L.v("ClassiceHomepageViewServiceImpl", "onDestroy");
        fragment = null;
        lifecycleObserver = null;
    }

    @Override
    public void onFragmentShown(Fragment fragment) {
        // The base class runs first; this override only adds the log line.
        super.onFragmentShown(fragment);
        L.v("ClassiceHomepageViewServiceImpl", "onTabEnter");
    }

    @Override
    public void onFragmentHidden(Fragment fragment) {
        super.onFragmentHidden(fragment);
        L.v("ClassiceHomepageViewServiceImpl", "onTabLeave");
    }
}

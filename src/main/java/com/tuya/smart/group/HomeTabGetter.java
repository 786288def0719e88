/*
 * Exposes the home tab by delegating to an AbsHomePageViewService fetched by class name from
 * ServiceManager. The lookup is repeated on every call and no reference is kept. The service
 * builds the tab view and its fragment, and the tab's show, hide and fragment-change events are
 * passed on to it. When the lookup gives null, createView and createFragment return null and the
 * three callbacks only run their superclass behaviour.
 */
package com.tuya.smart.group;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tuya.smart.api.tab.BaseTabWidget;
import com.tuya.smart.group.view.api.AbsHomePageViewService;

import unnamed.R;
import unnamed.ServiceManager;

public class HomeTabGetter extends BaseTabWidget {
    @Override
    public View createView(Context context) {
        AbsHomePageViewService viewService = (AbsHomePageViewService) ServiceManager.
                getInstance().getService(AbsHomePageViewService.class.getName());
        if (null != viewService) {
            View v = viewService.createView(context);
            // The view returned by the service must be non-null, since the content description
            // from the resource string is set on it directly.
            v.setContentDescription(context.getString(R.string.auto_test_tab_home));
            return v;
        }
        return null;
    }

    @Override
    public Fragment createFragment() {
        AbsHomePageViewService viewService = (AbsHomePageViewService) ServiceManager.
                getInstance().getService(AbsHomePageViewService.class.getName());

        if (null != viewService) {
            return viewService.getFragment();
        }
        return null;
    }

    @Override
    public void onShow() {
        super.onShow();
        AbsHomePageViewService viewService = (AbsHomePageViewService) ServiceManager.
                getInstance().getService(AbsHomePageViewService.class.getName());

        if (null != viewService) {
            // super.onShow runs first, and the fragment handed over is whatever the base widget's
            // getFragment returns at that moment.
            viewService.onFragmentShown(getFragment());
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        AbsHomePageViewService viewService = (AbsHomePageViewService) ServiceManager.
                getInstance().getService(AbsHomePageViewService.class.getName());

        if (null != viewService) {
            viewService.onFragmentHidden(getFragment());
        }
    }

    @Override
    public void onFragmentChanged(Fragment fragment) {
        super.onFragmentChanged(fragment);
        AbsHomePageViewService viewService = (AbsHomePageViewService) ServiceManager.
                getInstance().getService(AbsHomePageViewService.class.getName());
        if (null != viewService) {
            viewService.setFragment(fragment);
        }
    }
}

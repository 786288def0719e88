package com.tuya.smart.homepage.security.api;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.tuya.smart.homepage.mask.GuideView;

import java.util.Map;

import unnamed.GuideMaskInfo;
import unnamed.GuideMaskItem;

/** Stand-in for the home page's view contract: the host and guide parts a home page offers. */
public interface SyntheticContract {
    interface Presenter {
    }

    interface View {
        void setPresenter(Presenter presenter);

        void refreshAdapters();

        void onGuideShown();

        void onGuideDismissed();

        void setHeaderView(android.view.View contentView);

        Map<GuideView.GuideType, GuideMaskItem> getGuideMaskItems();

        Context getHostContext();

        Activity getHostActivity();

        void onShowGuideMaskLayer(GuideMaskInfo maskInfo);

        Fragment getFragment();
    }
}

package com.tuya.smart.group.view.classic.manager;

import android.support.v4.view.ViewPager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets pull-to-refresh start only while the list may refresh (its current page at the top):
 * asked again after each scroll of a page and each change of page.
 */
public class SwipeSlideManager {
    private final OnSwipeRefreshEnable mEnable;
    private final OnListStatusListener mStatus;
    private final RecyclerView.OnScrollListener mSlideHandler = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(android.support.v7.widget.RecyclerView recyclerView, int dx, int dy) {
            update();
        }
    };

    public interface OnSwipeRefreshEnable {
        void setEnable(boolean flag);
    }

    public interface OnListStatusListener {
        boolean canRefresh();
    }

    public SwipeSlideManager(View contentView, ViewPager listView, OnSwipeRefreshEnable enable, OnListStatusListener status) {
        mEnable = enable;
        mStatus = status;
        listView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                update();
            }
        });
    }

    private void update() {
        mEnable.setEnable(mStatus.canRefresh());
    }

    public RecyclerView.OnScrollListener getSlideHandler() {
        return mSlideHandler;
    }
}

package com.tuya.smart.uispecs.component;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the UI kit's pull-to-refresh layout: the support library's SwipeRefreshLayout, with
 * a target view whose top decides whether a pull may start.
 */
public class SwipeToLoadLayout extends SwipeRefreshLayout {
    private View mTarget;

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(final com.tuya.smart.uispecs.component.swipetoloadlayout.OnRefreshListener listener) {
        super.setOnRefreshListener(listener::onRefresh);
    }

    /** The spinner ends at once; the delay of the kit's completion state is not shown. */
    public void setRefreshCompleteDelayDuration(int duration) {
    }

    public void setTargetView(View target) {
        mTarget = target;
    }

    public void setRefreshEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public boolean canPullDown() {
        return isEnabled() && (mTarget == null || !mTarget.canScrollVertically(-1));
    }
}

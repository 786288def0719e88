/*
 * ViewPager whose touch paging is gated by a flag that starts false, so swiping stays off until
 * setScrollEnabled(true) is called; page changes made in code are not affected.
 */
package com.calverex.smart.feitnativepanel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.calverex.smart.uispecs.component.IScrollManager;

public class NoScrollViewPager extends ViewPager {
    private boolean scrollEnabled;
    private IScrollManager scrollManager = null;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, the short-circuit skips super, so the pager never intercepts a touch and
        // leaves it to its children.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        /* Return false to reject touch event
         */
        return scrollEnabled && super.onTouchEvent(ev);
    }

    public void setIScrollManager(IScrollManager manager) {
        this.scrollManager = manager;
    }
    /**
     * The flag is read on each touch event, so a change takes effect on the next touch.
     */
    public void setScrollEnabled(boolean enabled){
        scrollEnabled = enabled;
    }
}

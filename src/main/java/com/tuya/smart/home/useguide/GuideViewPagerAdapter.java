/*
 * Feeds a ViewPager with full-screen guide images built on demand: instantiateItem makes an
 * ImageView for the page's drawable and adds it to the container, and destroyItem removes it
 * again. The page view itself is the key object, so isViewFromObject compares by identity. Only
 * the last page's image gets a click listener, which hands control back to the EnterCallBack.
 */
package com.tuya.smart.home.useguide;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tuya.smart.home.R;

/** The seven guide pages, one image each; a tap on the last page finishes the guide. */
public class GuideViewPagerAdapter extends PagerAdapter {
    /**
     * Page order is array order, and both getCount and the last-page check follow its length, so
     * adding a drawable moves the finishing tap to the new last page.
     */
    static final int[] PAGES = {R.drawable.feit_homepage_guide_1, R.drawable.feit_homepage_guide_2,
            R.drawable.feit_homepage_guide_3, R.drawable.feit_homepage_guide_4, R.drawable.feit_homepage_guide_5,
            R.drawable.feit_homepage_guide_6, R.drawable.feit_homepage_guide_7};
    private final Context mContext;
    private final EnterCallBack mCallBack;

    public GuideViewPagerAdapter(Context context, EnterCallBack callBack) {
        mContext = context;
        mCallBack = callBack;
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(mContext);
        page.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.setImageResource(PAGES[position]);
        if (position == PAGES.length - 1) {
            page.setOnClickListener(v -> mCallBack.finishGuide());
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

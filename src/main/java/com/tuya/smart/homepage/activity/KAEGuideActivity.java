/*
 * Shows a seven-page image guide in a ViewPager with a row of indicator dots. The user leaves it
 * with the back key or by dragging past the last page. Leaving sets "is_first_in" to false in
 * FlagCache, passes removeFlag (read from the launching intent) to the router presenter's
 * navigate, and finishes. The page-change listener keeps the selected dot, isOnLastPage and
 * isDragging in step, and onPageScrolled combines them to trigger the drag-past-end exit once.
 */
package com.tuya.smart.homepage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.tuya.smart.homepage.presenter.IRouterPresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.FlagCache;
import unnamed.GuidePagerAdapter;
import unnamed.GuideRouterPresenter;
import unnamed.R;

public class KAEGuideActivity extends BaseActivity {

    private static final String pageName = KAEGuideActivity.class.getSimpleName();

    private ImageView guideImage;
    private ViewPager viewPager;
    private LinearLayout dotLayout;
    private View dotView;
    private int[] guideImageRes;
    private List<ImageView> guideImages;
    private boolean isOnLastPage = false;
    private boolean isDragging = false;
    private RelativeLayout guideLayout;
    /**
     * Lets the drag-past-end exit run only once, because onPageScrolled can report a zero offset
     * many times while the user keeps dragging.
     */
    private boolean autoExitPending = true;
    private boolean removeFlag;
    private IRouterPresenter presenter;

    // 开始生命周期
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kae_homepage_layout_guide);
        // Must run before initViews, because initPager reads guideImageRes and guideImages, and
        // both are created here.
        initData();
        // 初始化控件
        initViews();
    }

    @Override
    public String getPageName() {
        return pageName;
    }


    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.home_vp_guide);
        guideLayout = (RelativeLayout) findViewById(R.id.layout_guide);
        dotLayout = (LinearLayout) findViewById(R.id.home_ll_guide_dot);
        initPager();
    }

    private void initData() {
        // False when the extra is absent. It is only read again when the guide closes and is
        // passed to presenter.navigate.
        removeFlag = getIntent().getBooleanExtra("when_family_remove", false);
        guideImages = new ArrayList<>();

        guideImageRes = new int[]{
                R.drawable.kae_homepage_guide_1,
                R.drawable.kae_homepage_guide_2,
                R.drawable.kae_homepage_guide_3,
                R.drawable.kae_homepage_guide_4,
                R.drawable.kae_homepage_guide_5,
                R.drawable.kae_homepage_guide_6,
                R.drawable.kae_homepage_guide_7
        };

        presenter = new GuideRouterPresenter(this);
    }

    @Override
    public void onBackPressed() {
        // Cleared before navigating, so the guide counts as seen whichever exit path led here.
        FlagCache.putBoolean("is_first_in", false);
        presenter.navigate(removeFlag);
        finish();
    }

    private void initPager() {
        guideImages.clear();
        for (int resid : guideImageRes) {
            guideImage = new ImageView(this);
            guideImage.setBackgroundResource(resid);
            guideImages.add(guideImage);
        }
        // Builds one ImageView per drawable in array order, so page i shows guideImageRes[i].
        viewPager.setAdapter(new GuidePagerAdapter(guideImages));

        for (int i = 0; i < guideImages.size(); i++) {
            // 小圆点
            dotView = new View(this);
            dotView.setBackgroundResource(R.drawable.kae_homepage_selector_guide);
            dotView.setEnabled(false);
            // Sizes here are raw pixels, not dp: each dot is 42 by 42 px with a 10 px left margin.
            LinearLayout.LayoutParams mlp = new LinearLayout.LayoutParams(42, 42);
            mlp.leftMargin = 10;
            dotLayout.addView(dotView, mlp);
        }

        // Page 0 is shown first, so its dot starts enabled. The dots mark the current page only
        // through their enabled state.
        dotLayout.getChildAt(0).setEnabled(true);
        // 监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // On the last page, a drag that cannot move the pager any further reports a zero
                // pixel offset. Combined with isDragging, this detects a pull past the end.
                // Settling onto the last page after a swipe does not count, because isDragging is
                // then false.
                if (isOnLastPage && isDragging && positionOffsetPixels == 0) {
                    if (autoExitPending) {
                        autoExitPending = false;
                        // The layout is hidden first, so it no longer shows while navigation and
                        // finish run.
                        guideLayout.setVisibility(View.GONE);
                        onBackPressed();
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // With seven pages, selecting position 6 enables dot 6, disables dots 0 to 5 and
                // sets isOnLastPage.
                dotLayout.getChildAt(position).setEnabled(true);
                for (int i = 0; i < dotLayout.getChildCount(); i++) {
                    if (i != position) {
                        dotLayout.getChildAt(i).setEnabled(false);
                    }
                }
                isOnLastPage = (position == guideImages.size() - 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Idle and settling both clear the flag.
                isDragging = (state == ViewPager.SCROLL_STATE_DRAGGING);
            }
        });
    }


}

/*
 * Shows a seven-page swipeable guide with page-indicator dots, and on exit clears the first-launch
 * flag and lets the router presenter choose the next screen. onCreate sets the layout, then
 * initData, then initViews. This order is required because setupGuidePages, reached from
 * initViews, iterates guideImageRes and fills guideImages, which initData creates. The back key
 * and the start button on the last page share one exit path.
 */
package com.tuya.smart.group.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.group.presenter.IRouterPresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.GuidePagerAdapter;
import unnamed.R;
import unnamed.RouterPresenterImpl;
import unnamed.SpUtils;

public class FeitGuideActivity extends BaseActivity {

    private static final String pageName = FeitGuideActivity.class.getSimpleName();

    private Button startButton;
    private ViewPager guidePager;
    private LinearLayout dotLayout;

    private List<ImageView> guideImages;
    private ImageView guideImage;
    private View dotView;
    private int[] guideImageRes;
    private RelativeLayout guideLayout;
    /**
     * Read from the when_family_remove intent extra, defaulting to false, and passed unchanged to
     * the presenter when leaving.
     */
    private boolean whenFamilyRemove;

    private IRouterPresenter routerPresenter;

    @Override
    public void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);
        setContentView(R.layout.feit_homepage_layout_guide);
        initData();
        initViews();
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    private void initViews() {
        guidePager = (ViewPager) findViewById(R.id.home_vp_guide);
        startButton = (Button) findViewById(R.id.home_btn_start_use);
        // Clearing the transformation method stops any all-caps transformation, so the label shows
        // exactly as written in resources.
        startButton.setTransformationMethod(null);
        guideLayout = (RelativeLayout) findViewById(R.id.layout_guide);
        dotLayout = (LinearLayout) findViewById(R.id.home_ll_guide_dot);
        setupGuidePages();
    }

    private void initData() {
        whenFamilyRemove = getIntent().getBooleanExtra("when_family_remove", false);
        guideImages = new ArrayList<>();
        guideImageRes = new int[]{R.drawable.feit_homepage_guide_1, R.drawable.feit_homepage_guide_2, R.drawable.feit_homepage_guide_3, R.drawable.feit_homepage_guide_4, R.drawable.feit_homepage_guide_5, R.drawable.feit_homepage_guide_6, R.drawable.feit_homepage_guide_7};
        routerPresenter = new RouterPresenterImpl(this);
    }

    /**
     * Stores is_first_in as false, navigates, then finishes. Pressing back on any page therefore
     * ends the guide the same way as the start button.
     */
    @Override
    public void onBackPressed() {
        SpUtils.put("is_first_in", false);
        routerPresenter.gotoNextPage(whenFamilyRemove);
        finish();
    }

    private void setupGuidePages() {
        // Clearing first keeps exactly one ImageView per drawable resource if the pages are built
        // again.
        if (guideImages != null && !guideImages.isEmpty()) {
            guideImages.clear();
        }
        for (int aGuideImageRes : guideImageRes) {
            guideImage = new ImageView(this);
            guideImage.setBackgroundResource(aGuideImageRes);
            guideImages.add(guideImage);
        }
        guidePager.setAdapter(new GuidePagerAdapter(guideImages));

        for (int i = 0; i < guideImages.size(); i++) {
            dotView = new View(this);
            // Each dot is 42 by 42 raw pixels with a 10 pixel left margin. Dots start disabled,
            // and the selector drawable marks the enabled one as the current page.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(42, 42);
            dotView.setBackgroundResource(R.drawable.feit_homepage_selector_guide);
            dotView.setEnabled(false);
            params.leftMargin = 10;
            dotLayout.addView(dotView, params);
        }
        // The pager opens on page 0, so its dot starts enabled. This needs at least one guide
        // image.
        dotLayout.getChildAt(0).setEnabled(true);

        guidePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                dotLayout.getChildAt(position).setEnabled(true);
                for (int i = 0; i < dotLayout.getChildCount(); i++) {
                    if (i != position) {
                        dotLayout.getChildAt(i).setEnabled(false);
                    }
                }
                if (position == guideImages.size() - 1) {
                    startButton.setVisibility(View.VISIBLE);
                    dotLayout.setVisibility(View.GONE);
                    startButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            ViewTrackerAgent.onClick(v);
                            // Hides the guide content, then leaves through the same path as the
                            // back key.
                            guideLayout.setVisibility(View.GONE);
                            onBackPressed();
                        }
                    });
                } else {
                    startButton.setVisibility(View.GONE);
                    dotLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}

/*
 * Shows a paged onboarding guide with a row of seven page indicators, and an enter button that
 * replaces the row on the last page. The ViewPager's page listener drives updateIndicators, which
 * swaps the button and the row and highlights the current indicator. The enter button and the
 * pager adapter both end in finishGuide on the stored callback, so the fragment only passes the
 * exit on to its host. The callback comes from the constructor or, when that is absent, from the
 * activity in onAttach.
 */
package com.tuya.smart.home.useguide;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tuya.smart.home.R;

/**
 * The host creates it with its context and callback. The framework recreates it through the
 * no-argument constructor, and then the activity it is attached to is both.
 */
@SuppressLint("ValidFragment")
public class GuideFragment extends Fragment implements EnterCallBack {

    LinearLayout guideIndicatorLL;
    private ViewPager useGuideViewPager;
    /**
     * Seven indicator views in page order; updateIndicators treats index length - 1, here 6, as
     * the last page.
     */
    private ImageView[] indicators;
    GuideViewPagerAdapter adapter;
    private Button enterButton;
    /**
     * Only page selection matters: each selected page re-runs updateIndicators with its index, and
     * the scroll callbacks are left empty.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            updateIndicators(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    Context context;
    /**
     * Receives the guide's exit; set by the two-argument constructor or filled from the host in
     * onAttach.
     */
    EnterCallBack callBack;

    @SuppressLint("ValidFragment")
    public GuideFragment(Context mContext, EnterCallBack back) {
        super();
        context = mContext;
        this.callBack = back;
    }

    public GuideFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A null callBack means the framework rebuilt the fragment through the no-argument
        // constructor; the host activity then serves as both context and callback and must
        // implement EnterCallBack, or the cast throws ClassCastException.
        if (callBack == null) {
            this.context = context;
            this.callBack = (EnterCallBack) context;
        }
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fl_guide_pager, container, false);
        guideIndicatorLL = (LinearLayout) rootView.findViewById(R.id.ll_guide_indicator);
        useGuideViewPager = (ViewPager) rootView.findViewById(R.id.vp_use_guide);
        indicators = new ImageView[]{(ImageView) rootView.findViewById(R.id.imageViewIndicator0),
                (ImageView) rootView.findViewById(R.id.imageViewIndicator1),
                (ImageView) rootView.findViewById(R.id.imageViewIndicator2),
                (ImageView) rootView.findViewById(R.id.imageViewIndicator3),
                (ImageView) rootView.findViewById(R.id.imageViewIndicator4),
                (ImageView) rootView.findViewById(R.id.imageViewIndicator5),
                (ImageView) rootView.findViewById(R.id.imageViewIndicator6)};
        // The adapter gets this fragment as its EnterCallBack, so an exit from any page goes
        // through finishGuide below to the host.
        adapter = new GuideViewPagerAdapter(context, this);
        useGuideViewPager.setAdapter(adapter);
        useGuideViewPager.addOnPageChangeListener(pageChangeListener);
        enterButton = (Button) rootView.findViewById(R.id.bt_guide_enter);
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.finishGuide();
            }
        });
        return rootView;
    }

    private void updateIndicators(int position) {
        // Example: with seven indicators, position 6 fades the button in over 500 ms and hides the
        // indicator row; position 2 hides the button and shows the row only if the button was
        // showing.
        if (position == indicators.length - 1) {
            AlphaAnimation appearAnimator = new AlphaAnimation(0.0F, 1.0F);
            appearAnimator.setDuration(500L);
            enterButton.setAnimation(appearAnimator);
            enterButton.setVisibility(View.VISIBLE);
            guideIndicatorLL.setVisibility(View.GONE);
        } else {
            if (enterButton.getVisibility() == View.VISIBLE) {
                enterButton.setVisibility(View.GONE);
                guideIndicatorLL.setVisibility(View.VISIBLE);
            }
        }
        enterButton.setVisibility(position == indicators.length - 1 ? View.VISIBLE : View.GONE);//如果是最后一页，启动按钮
        guideIndicatorLL.setVisibility(position == indicators.length - 1 ? View.GONE : View.VISIBLE);//如果是最后一页,导航指示
        // At most one indicator gets the selected drawable; a position past the array, such as 7,
        // leaves all of them unselected.
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setBackgroundResource(i == position ? R.drawable.onboarding_indicator_selected : R.drawable.onboarding_indicator_unselected);
        }
    }

    @Override
    public void finishGuide() {
        callBack.finishGuide();
    }

}

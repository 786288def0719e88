/*
 * Hosts the home screen: a bottom bar of tabs whose pages sit in a pager that does not swipe, plus
 * an onboarding guide overlay and an add-device hint mask. onCreate builds the views, the
 * presenter, the theme background and the tab adapter, then selects tab 0. Tabs are addressed by
 * id (0, 4, 3, 2, or 0, 4, 2 when scenes are off); positionToId and idToPosition translate between
 * ids and pager positions, and onItem and offItem recolour the bar for an id. On each resume,
 * until a gesture check succeeds, a check screen is launched, and its result either closes the
 * activity or lets it stay.
 */
package com.tuya.smart.home.white.activity;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.home.R;
import com.tuya.smart.home.lamp.fragment.LampDeviceListFragment;
import com.tuya.smart.home.lamp.fragment.LampGroupListFragment;
import com.tuya.smart.home.useguide.EnterCallBack;
import com.tuya.smart.home.useguide.GuideFragment;
import com.tuya.smart.home.white.view.IWhiteHomeView;
import com.tuya.smart.sdk.TuyaSdk;
import com.calverex.smart.feitnativepanel.widget.NoScrollViewPager;
import com.tuya.smart.widget.GuideMaskView;
import com.tuyasmart.stencil.base.activity.BaseActivity;
import com.tuyasmart.stencil.base.fragment.BaseFragment;
import com.tuyasmart.stencil.bean.appconfig.AppConfigBean;
import com.tuyasmart.stencil.utils.CheckPermissionUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfigManager;
import unnamed.HomeCacheManager;
import unnamed.HomeFragmentProvider;
import unnamed.HomePresenter;
import unnamed.PreferenceHelper;
import unnamed.ResourceUtils;
import unnamed.StartupTracker;
import unnamed.ViewUtils;

public class WhiteHomeActivity extends BaseActivity implements EnterCallBack, IWhiteHomeView {

    private static final String TAG = "WhiteHomeActivity";
    // tab id：0 我的设备，4 群组，3 场景，2 个人中心
    private static final int[] sTABs = new int[]{0, 4, 3, 2};
    protected HomePresenter mHomePresenter;
    public NoScrollViewPager mFragmentContainer;
    /**
     * Both colour defaults hold only until initView replaces them from resources and the theme.
     */
    private int mFuncBarTextNormalColor = Color.BLACK;
    // 定义选中时图标字体的颜色
    private int mFuncBarTextSelectColor = Color.RED;
    private ImageView mIvGroup, mIvMyDevice;
    private TextView mTvGroup;
    private ImageView mIvHomeCenter;
    protected TextView mTvHomeCenter;
    private ImageView mIvPersonCentRedDot;
    private ImageView mIvCenter;
    protected TextView mTvCenter;
    private HomeFragmentAdapter mHomeFragmentAdapter;
    private GuideMaskView mMaskView;
    protected TextView mTvMyDevice;
    /**
     * Request code that ties the gesture-check result back to onActivityResult.
     */
    private final static int REQUEST_GESTURE_CHECK = 99;
    /**
     * Stays false until a non-cancelled gesture result arrives, so every resume before that starts
     * another check.
     */
    private boolean mIsGesturePass = false;
    /**
     * Tab ids without scene support: scene id 3 is dropped, so the personal centre, id 2, moves to
     * position 2.
     */
    private static final int[] sTABsWithoutScene = new int[]{0, 4, 2};
    LinearLayout guidelinearLayout;
    Context context;
    /**
     * One listener serves the four bottom-bar cells and the mask; the centre cell opens scenes or
     * the plain centre depending on the config's scene support, and a tap on the mask hides it.
     */
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rl_my_device) {
                L.d(TAG, "showMyDevicePage");
                mHomePresenter.showMyDevice();

            } else if (v.getId() == R.id.rl_home_center) {
                mHomePresenter.showPersonalCenter();
                L.d(TAG, "showPersonalCenterPage");

            } else if (v.getId() == R.id.rl_center) {
                if (AppConfigManager.getConfig(WhiteHomeActivity.this).isSupportScene()) {
                    L.d(TAG, "showScene");
                    mHomePresenter.showScene();
                } else {
                    mHomePresenter.showCenter();

                }
            } else if (v.getId() == R.id.mv_home_mask) {
                mMaskView.setVisibility(View.GONE);
            } else if (v.getId() == R.id.rl_home_group) {
                mHomePresenter.showGroup();
            }
        }
    };

    FragmentTransaction transaction;
    /**
     * Set by showGuide; the guide lives on the platform fragment manager, separate from the
     * support manager that owns the tab pages.
     */
    GuideFragment guideFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // initView must run first: initThemeCfg and viewConfig read views it looks up, and the
        // listener it installs calls the presenter created next.
        initView();
        initPresenter();
        initThemeCfg();
        //初始化 tab 并显示指定的 fragment
        initTab();
        viewConfig();
        // Tab 0, my devices, is selected without animation once initTab has built the pager that
        // onItem pages through.
        mHomePresenter.selectTab(0, false);
        // Runs after initTab because it configures mFragmentContainer, which initTab looks up.
        initViewPager();
        StartupTracker.trackStartup();
        HomeCacheManager.getInstance(TuyaSdk.getApplication()).clearCache();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initViewPager() {
        // With at most four tabs, a limit of 3 keeps every tab page alive whichever one is
        // current.
        mFragmentContainer.setOffscreenPageLimit(3);
        mFragmentContainer.setScrollEnabled(false);//更新事件改为手动控制
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent calls see the new intent; the presenter then reads the tab
        // from it.
        setIntent(intent);
        int tab = mHomePresenter.getTabFromIntent(intent);
        mHomePresenter.selectTab(tab, false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (!mIsGesturePass) {
            // A new provider is made for each check; the result returns under
            // REQUEST_GESTURE_CHECK.
            HomeFragmentProvider provider = new HomeFragmentProvider();
            provider.checkGesture(this, REQUEST_GESTURE_CHECK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GESTURE_CHECK) {
            // A failed or abandoned gesture check closes the home screen.
            if (resultCode == RESULT_CANCELED) {
                finish();
            } else {
                mIsGesturePass = true;
            }
        }
        // Forwarded for every request code, the gesture check included.
        CheckPermissionUtils.onActivityResult(this, requestCode, null);
    }

    private void initThemeCfg() {

        AppConfigBean appConfigBean = AppConfigManager.getConfig(this);
        int bgRes = appConfigBean.getBgHomeImage();
        // -1 means the config has no background image, so the home root falls back to a flat
        // colour.
        if (bgRes != -1) {
            findViewById(R.id.rl_home).setBackgroundResource(bgRes);
        } else {
            //单色背景
            findViewById(R.id.rl_home).setBackgroundColor(appConfigBean.getAppBgColor());
        }

    }

    protected void initView() {
        setContentView(R.layout.white_activity_home);

        // The theme attribute navbar_font_color gives the selected colour, with orange_58 as
        // fallback; the TypedArray must be recycled once it has been read.
        TypedArray ta = obtainStyledAttributes(new int[]{R.attr.navbar_font_color});
        //8A8E91
        mFuncBarTextNormalColor = ResourceUtils.getColor(this, R.color.color_8A8E91);
        mFuncBarTextSelectColor = ta.getColor(0, ResourceUtils.getColor(this, R.color.orange_58));
        ta.recycle();

        mTvMyDevice = (TextView) findViewById(R.id.tv_home_my_device);
        mIvMyDevice = (ImageView) findViewById(R.id.iv_my_device);
        // The starting tints match tab 0: the my-device icon uses the selected colour, the group
        // and centre icons the normal one.
        mIvMyDevice.setImageResource(R.drawable.ty_mydevice_selected);
        mIvMyDevice.setColorFilter(mFuncBarTextSelectColor);

        mTvGroup = (TextView) findViewById(R.id.tv_home_group);
        mIvGroup = (ImageView) findViewById(R.id.iv_home_group);
        mTvGroup.setText(R.string.group_item_flag);
        mIvGroup.setImageResource(R.drawable.ty_scene_selected);
        mIvGroup.setColorFilter(mFuncBarTextNormalColor);

        mIvPersonCentRedDot = (ImageView) findViewById(R.id.iv_person_center_red_dot);

        mTvHomeCenter = (TextView) findViewById(R.id.tv_home_center);
        mIvHomeCenter = (ImageView) findViewById(R.id.iv_home_center);
        mIvHomeCenter.setImageResource(R.drawable.ty_home_center_selected);
        mIvHomeCenter.setColorFilter(mFuncBarTextNormalColor);

        mIvCenter = (ImageView) findViewById(R.id.iv_center);

        mTvCenter = (TextView) findViewById(R.id.tv_center);

        mMaskView = (GuideMaskView) findViewById(R.id.mv_home_mask);
        mMaskView.setOnClickListener(mClickListener);

        guidelinearLayout = (LinearLayout) findViewById(R.id.fl_guide_pager);

        findViewById(R.id.rl_center).setOnClickListener(mClickListener);
        findViewById(R.id.rl_home_center).setOnClickListener(mClickListener);
        findViewById(R.id.rl_my_device).setOnClickListener(mClickListener);
        findViewById(R.id.rl_home_group).setOnClickListener(mClickListener);

        // The personal-centre red dot starts from the saved home_center_tab_has_new flag.
        setVisibilityOfRedDot(PreferenceHelper.getBoolean("home_center_tab_has_new"));
    }

    private void viewConfig() {
        // With scene support the centre cell becomes the scene entry, with its icon tinted normal.
        if (AppConfigManager.getConfig(this).isSupportScene()) {
            mIvCenter.setImageResource(R.drawable.ty_myscene_selected);
            mIvCenter.setColorFilter(mFuncBarTextNormalColor);
            mTvCenter.setText(R.string.ty_smart_scene);
        } else {
            //不支持场景时隐藏场景入口
            ViewUtils.gone(findViewById(R.id.rl_center));
        }
    }


    public void showGuide() {
        // The guide gets this activity as both context and callback, so its exit lands in
        // finishGuide, which hides the container.
        guideFragment = new GuideFragment(context,this);

        transaction = getFragmentManager().beginTransaction();
        transaction.add(R.id.fl_guide_pager, guideFragment);
        // Because the transaction is on the back stack, a back press pops the guide fragment.
        transaction.addToBackStack("ddd");
        transaction.commit();
    }

    public void showMask(Rect rect) {

        mMaskView.setHollowRect(new RectF(rect));

        Drawable drawable = ResourceUtils.getDrawable(this, R.drawable.ty_arrow_guide);
        int drawableHeight = drawable.getIntrinsicHeight();
        int drawableWidth = drawable.getIntrinsicWidth();
        // The arrow sits under the hollow rect's bottom-right corner: for rect (100, 200, 300,
        // 260) and a 40x30 drawable it spans (260, 260, 300, 290), and the tip text starts at
        // (260, 290).
        Rect drawbleRect = new Rect(rect.right - drawableWidth, rect.bottom, rect.right, rect.bottom + drawableHeight);
        mMaskView.setDrawable(drawable, drawbleRect);
        mMaskView.setTipText(getString(R.string.ty_add_device_guide_info), drawbleRect.left, drawbleRect.bottom);
        mMaskView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released first, then the adapter drops its fragment list.
        if (null != mHomePresenter) {
            mHomePresenter.onDestroy();
        }
        mHomeFragmentAdapter.onDestroy();
    }


    protected void initTab() {
        mFragmentContainer = (NoScrollViewPager) findViewById(R.id.home_fragment_container);
        // The page count follows the scene flag, 4 pages with scenes and 3 without, and the same
        // flag drives positionToId.
        int count = AppConfigManager.getConfig(this).isSupportScene() ?
                sTABs.length : sTABsWithoutScene.length;
        this.mHomeFragmentAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), count);
        mFragmentContainer.setAdapter(mHomeFragmentAdapter);
    }

    private void initPresenter() {
        mHomePresenter = getPresenter();
    }

    /**
     * Overridable factory, called once from initPresenter.
     */
    protected HomePresenter getPresenter() {
        return new HomePresenter(this, this);
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public boolean onPanelKeyDown(int keyCode, KeyEvent event) {
        //来自用户的事件
        boolean bResult = false;

        // Only the back key is handled and consumed: it first hides a visible mask, otherwise it
        // goes to exitBy2Click; every other key returns false.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (mMaskView.getVisibility() == View.VISIBLE) {
                    mMaskView.setVisibility(View.GONE);
                } else {
                    exitBy2Click();
                }
                bResult = true;
                break;
        }
        return bResult;
    }

    @Override
    public void onBackPressed() {
        // A visible mask takes the back press before the default handling, which can pop the guide
        // fragment.
        if (mMaskView.getVisibility() == View.VISIBLE) {
            mMaskView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean isContainFragment() {
        return true;
    }

    @Override
    public void onItem(int id, boolean smoothScroll) {
        // Id 1 only tints mIvCenter and leaves the pager where it is; the other ids set both
        // colours and move to the id's position, for example id 4 to position 1.
        switch (id) {
            case 0:
                mTvMyDevice.setTextColor(mFuncBarTextSelectColor);
                mIvMyDevice.setColorFilter(mFuncBarTextSelectColor);
                mFragmentContainer.setCurrentItem(idToPosition(id), smoothScroll);
                break;
            case 1:
                mIvCenter.setColorFilter(mFuncBarTextSelectColor);

                break;

            case 2:
                mTvHomeCenter.setTextColor(mFuncBarTextSelectColor);
                mIvHomeCenter.setColorFilter(mFuncBarTextSelectColor);
                mFragmentContainer.setCurrentItem(idToPosition(id), smoothScroll);

                break;
            case 3:
                mTvCenter.setTextColor(mFuncBarTextSelectColor);
                mIvCenter.setColorFilter(mFuncBarTextSelectColor);
                mFragmentContainer.setCurrentItem(idToPosition(id), smoothScroll);
                break;
            case 4:
                mTvGroup.setTextColor(mFuncBarTextSelectColor);
                mIvGroup.setColorFilter(mFuncBarTextSelectColor);
                mFragmentContainer.setCurrentItem(idToPosition(id), smoothScroll);
                break;
        }
    }

    @Override
    public void offItem(int id) {
        // Restores the normal colours for an id without touching the pager; unknown ids are
        // ignored.
        switch (id) {
            case 0:
                mTvMyDevice.setTextColor(mFuncBarTextNormalColor);
                mIvMyDevice.setColorFilter(mFuncBarTextNormalColor);
                break;
            case 1:
                mIvCenter.setColorFilter(mFuncBarTextNormalColor);
                break;
            case 2:
                mTvHomeCenter.setTextColor(mFuncBarTextNormalColor);
                mIvHomeCenter.setColorFilter(mFuncBarTextNormalColor);
                break;
            case 3:
                mTvCenter.setTextColor(mFuncBarTextNormalColor);
                mIvCenter.setColorFilter(mFuncBarTextNormalColor);
                break;
            case 4:
                mTvGroup.setTextColor(mFuncBarTextNormalColor);
                mIvGroup.setColorFilter(mFuncBarTextNormalColor);
                break;
            default:
                break;
        }
    }

    public BaseFragment getFragmentByType(int type) {
        BaseFragment fragment = null;
        // Maps a tab id to a new page fragment; id 1 and any unlisted id yield null.
        switch (type) {
            case 0:
                fragment = LampDeviceListFragment.newInstance();
                break;
            //个人中心的 Fragment
            case 2:
                fragment = new HomeFragmentProvider().createPersonalCenterFragment();
                break;
            //场景的 Fragment
            case 3:
                fragment = new HomeFragmentProvider().createSceneFragment();
                break;
            //创建群组任务的 Fragment
            case 4:
                fragment = LampGroupListFragment.newInstance();
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public void finishGuide() {
        // Hides the guide container; the guide fragment itself stays added.
        guidelinearLayout.setVisibility(View.GONE);
    }

    class HomeFragmentAdapter extends FragmentPagerAdapter {
        /**
         * One fragment per tab, built once in the constructor, with getItem returning the same
         * instance each time.
         */
        private List<Fragment> mFragments;
        private int mCount;

        HomeFragmentAdapter(FragmentManager fm, int count) {
            super(fm);
            mCount = count;
            //强制分配好内存
            mFragments = new ArrayList<>(count);
            //Fragment 交给 Adapter 进行生命周期管理
            for (int i = 0; i < count; i++) {
                // Position i becomes a tab id, for example position 2 gives id 3 with scenes or id
                // 2 without.
                int id = positionToId(i);
                mFragments.add(getFragmentByType(id));
            }

        }

        @Override
        public Fragment getItem(int position) {
            // position stays below mCount, which equals the list size built in the constructor.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mCount;
        }

        @Override
        public int getItemPosition(Object object) {
            //POSITION_NONE 有利于优化 notifyDataSetChanged() 更新 fragment
            return POSITION_NONE;
        }

        public void onDestroy() {
            // Called from the activity's onDestroy to drop the fragment references.
            mFragments.clear();
        }
    }

    //ID和底部 Fragment 编号的缩影
    protected int positionToId(int p) {
        // An out-of-range position falls back to the first id, 0.
        if (AppConfigManager.getConfig(this).isSupportScene()) {
            return p < sTABs.length ? sTABs[p] : sTABs[0];
        } else {
            return p < sTABsWithoutScene.length ? sTABsWithoutScene[p] : sTABsWithoutScene[0];
        }
    }

    protected int idToPosition(int id) {
        // Linear search in the same table positionToId uses; an id that is not in it, such as 3
        // without scene support, returns position 0.
        if (AppConfigManager.getConfig(this).isSupportScene()) {
            for (int i = 0, len = sTABs.length; i < len; i++) {
                if (id == sTABs[i]) {
                    return i;
                }
            }
        } else {
            for (int i = 0, len = sTABsWithoutScene.length; i < len; i++) {
                if (id == sTABsWithoutScene[i]) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public void setVisibilityOfRedDot(boolean show) {
        // GONE rather than INVISIBLE, so a hidden dot takes no space in the bar.
        mIvPersonCentRedDot.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}

/*
 * Hosts a light panel whose pages sit in a pager filled by PanelFragmentAdapter and are switched
 * from a bottom bar of white, color, tunable and timer items. onCreate reads the launch extras
 * into fields first and then builds the toolbar and views, because both read those fields. A bar
 * click marks one item and moves the pager to index 0 or to the index the adapter reports; the
 * timer item instead opens an alarm screen with a power data point description. The toolbar menu
 * opens PanelMoreActivity with a page type chosen from the group, share and group support flags. A
 * page close event on the SDK event bus also finishes the screen.
 */
package com.tuya.feitpanel.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.tuya.feitpanel.R;
import com.tuya.feitpanel.adapter.PanelFragmentAdapter;
import com.tuya.feitpanel.adapter.RecommendAdapter;
import com.tuya.feitpanel.utils.IDeviceProperty;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.panel.feitalarm.activity.FeitAlarmActivity;
import com.tuya.smart.panel.feitalarm.activity.FeitGroupAlarmActivity;
import com.tuya.smart.panel.base.activity.PanelMoreActivity;
import com.calverex.smart.feitnativepanel.widget.NoScrollViewPager;
import com.tuyasmart.stencil.app.StencilApp;
import com.tuyasmart.stencil.base.activity.BaseActivity;
import com.tuyasmart.stencil.bean.AlarmDpBean;
import com.tuyasmart.stencil.event.PageCloseEvent;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityLauncher;
import unnamed.DevicePropertyUtils;
import unnamed.ViewUtils;

public class FeitPanelActivity extends BaseActivity implements PageCloseEvent {
    private static final String TAG = "FeitPanelActivity";
    /**
     * Tab label colors as ARGB ints; the 0xff top byte keeps them opaque.
     */
    private static final int BAR_NAME_SELECTED_COLOR = 0xff6480b3;
    private static final int BAR_NAME_NORMAL_COLOR = 0xff9b9b9b;

    private String mDevId;
    private String mDevName;
    private boolean mIsShare;
    private String mUIName;
    private NoScrollViewPager mFragmentContainer;
    private PanelFragmentAdapter mPanelFragmentAdapter;
    private long mGroupId;
    private boolean mIsSupportGroup = true;
    private RecommendAdapter mAdapter;

    private ImageView mIvWhite;
    private ImageView mIvColor;
    private ImageView mIvTunable;
    private TextView mTvWhite;
    private TextView mTvColor;
    private TextView mTvTunable;

    /**
     * Only one of white, color and tunable is marked at a time: each branch marks its own item and
     * clears the other two before paging. The color and tunable page positions are asked of the
     * adapter rather than fixed here.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (R.id.rl_white == view.getId()) {
                setBarItemWhiteSelected(true);
                setBarItemColorSelected(false);
                setBarItemTunableSelected(false);
                mFragmentContainer.setCurrentItem(0, true);
            } else if (R.id.rl_color == view.getId()) {
                setBarItemWhiteSelected(false);
                setBarItemColorSelected(true);
                setBarItemTunableSelected(false);
                mFragmentContainer.setCurrentItem(mPanelFragmentAdapter.getColorIndex(), true);
            } else if (R.id.rl_timer == view.getId()) {
                gotoAlarmActivity();
            } else if (R.id.rl_tunable == view.getId()) {
                setBarItemWhiteSelected(false);
                setBarItemColorSelected(false);
                setBarItemTunableSelected(true);
                mFragmentContainer.setCurrentItem(mPanelFragmentAdapter.getTunableIndex(), true);
            }
        }
    };

    private void setBarItemTunableSelected(boolean isSelect) {
        setBarItemSelected(isSelect, mIvTunable, mTvTunable);
    }

    private void setBarItemWhiteSelected(boolean isSelect) {
        setBarItemSelected(isSelect, mIvWhite, mTvWhite);
    }

    private void setBarItemColorSelected(boolean isSelect) {
        setBarItemSelected(isSelect, mIvColor, mTvColor);
    }

    /**
     * Selection shows in two ways: the icon's selected state, which its drawable may style, and
     * the label switching between the two color constants.
     */
    private void setBarItemSelected(boolean isSelect, ImageView ivIcon, TextView tvName) {
        ivIcon.setSelected(isSelect);
        tvName.setTextColor(isSelect ? BAR_NAME_SELECTED_COLOR : BAR_NAME_NORMAL_COLOR);
    }

    /**
     * 初始页面数据
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feit_panel);
        // Registered here and unregistered in onDestroy, so a page close event can finish this
        // screen at any point while it is alive.
        TuyaSmartSdk.getEventBus().register(this);
        // initData must run first, because the menu handler and the adapter built in initView read
        // mGroupId, mDevId and mUIName.
        initData();
        setTitleBar();
        initView();
    }


    @Override
    protected void onDestroy() {
        TuyaSmartSdk.getEventBus().unregister(this);
        super.onDestroy();
    }

    /**
     * 详情页面返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from PanelMoreActivity is handled. The exit flag wins over a title change.
        if (requestCode == PanelMoreActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            boolean isNeedExit = data.getBooleanExtra("extra_result_need_exit", false);
            if (isNeedExit) {
                finish();
            } else {
                String changeTitle = data.getStringExtra("extra_result_change_title");
                if (!TextUtils.isEmpty(changeTitle)) {
                    mPanelFragmentAdapter.updateFragmentTitle(changeTitle);
                }
            }
        }
    }

    @Override
    public void onEvent(PageCloseEventModel pageCloseEventModel) {
        // Any page close event finishes this screen, whatever the model holds.
        finish();
    }

    private void setTitleBar() {
        initToolbar();
        setToolBarColor(Color.WHITE);
        setMenu(R.menu.toolbar_feit_panel, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Page type priority: a group id other than -1 gives 5 when shared, else 3;
                // otherwise shared gives 4, group support gives 2, and the default is 1. Example:
                // an unshared device with supportGroup true and no group id yields 2.
                int pageType = 1;
                if (mGroupId != -1) {
                    if (mIsShare) {
                        pageType = 5;
                    } else {
                        pageType = 3;
                    }
                } else if (mIsShare) {
                    pageType = 4;
                } else if (mIsSupportGroup) {
                    pageType = 2;
                }

                PanelMoreActivity.gotPanelMoreActivity(FeitPanelActivity.this, pageType, mDevId, mDevName, null, mGroupId);
                // Returning false reports the menu click as not consumed.
                return false;
            }
        });
        setDisplayHomeAsUpEnabled();
        setTitle(StencilApp.appName);
    }

    private void initData() {
        mUIName = getIntent().getStringExtra("ui_name");
        mDevId = getIntent().getStringExtra("devId");
        // -1 marks a single device rather than a group; the menu and timer code both test for it.
        mGroupId = getIntent().getLongExtra("extra_group_id", -1L);
        mIsShare = getIntent().getBooleanExtra("share", false);
        mDevName = getIntent().getStringExtra("extra_device_name");
        // Overwrites the field's true initializer; without the extra, group support is false.
        mIsSupportGroup = getIntent().getBooleanExtra("supportGroup", false);
    }

    private void initView() {

        mFragmentContainer = (NoScrollViewPager) findViewById(R.id.vp_panel_fragment_container);
        // Reads the device name extra again, the same value already held in mDevName.
        mPanelFragmentAdapter = new PanelFragmentAdapter(getSupportFragmentManager(), getIntent().getStringExtra("extra_device_name"), mUIName, mDevId, mGroupId);
        mFragmentContainer.setAdapter(mPanelFragmentAdapter);//设置适配器
        // A limit of 2 keeps up to two pages on each side of the current one alive, so with three
        // pages none is destroyed when switching.
        mFragmentContainer.setOffscreenPageLimit(2);//设置预加载
        mFragmentContainer.setScrollEnabled(false);

        findViewById(R.id.rl_color).setOnClickListener(mOnClickListener);
        findViewById(R.id.rl_white).setOnClickListener(mOnClickListener);
        findViewById(R.id.rl_timer).setOnClickListener(mOnClickListener);
        findViewById(R.id.rl_tunable).setOnClickListener(mOnClickListener);
        // Items for features the adapter does not support are hidden, so they cannot be tapped to
        // request those page indexes.
        if (!mPanelFragmentAdapter.isSupportColor()) {
            ViewUtils.hide(findViewById(R.id.rl_color));
        }
        if (!mPanelFragmentAdapter.isSupportTunable()) {
            ViewUtils.hide(findViewById(R.id.rl_tunable));
        }

        mIvWhite = (ImageView) findViewById(R.id.iv_white);
        mIvColor = (ImageView) findViewById(R.id.iv_color);
        mIvTunable = (ImageView) findViewById(R.id.iv_tunable);
        mTvWhite = (TextView) findViewById(R.id.tv_white);
        mTvColor = (TextView) findViewById(R.id.tv_color);
        mTvTunable = (TextView) findViewById(R.id.tv_tunable);
        // Page 0 is the white page, so the white item starts marked; the other two keep their
        // layout state until the first bar click.
        setBarItemWhiteSelected(true);
        // Built with the application context; other code reaches it through getRecommendAdapter.
        mAdapter = new RecommendAdapter(getApplicationContext());
    }

    public RecommendAdapter getRecommendAdapter() {
        return mAdapter;
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    /**
     * 跳转闹钟界面
     */
    private void gotoAlarmActivity() {
        Intent intent;
        // Groups open the group alarm screen with the group id; single devices open the device
        // alarm screen.
        if (mGroupId != -1) {
            intent = new Intent(this, FeitGroupAlarmActivity.class);
            intent.putExtra("extra_group_id", mGroupId);
        } else {
            intent = new Intent(this, FeitAlarmActivity.class);
        }
        // The device id fills both the device and gateway id extras.
        intent.putExtra("extra_devid", mDevId);
        intent.putExtra("extra_gwid", mDevId);
        intent.putExtra("extra_task_name", "category_Power");
        intent.putExtra("extra_repeat_mode", "0");

        // The power data point is looked up by UI name and device id, and its dp id keys the alarm
        // action.
        IDeviceProperty power = DevicePropertyUtils.getProperty(mUIName, mDevId);
        {
            AlarmDpBean alarmDpBean = new AlarmDpBean();
            alarmDpBean.setDpId(String.valueOf(power.getDpId()));
            alarmDpBean.setDpName(getResources().getString(R.string.timer_switch));
            // Keys and values pair by index: true is shown with the open string and false with the
            // close string.
            List<Object> rangeKeys = new ArrayList<>();
            rangeKeys.add(true);
            rangeKeys.add(false);
            List<String> rangeValues = new ArrayList<>();
            rangeValues.add(getResources().getString(R.string.open));
            rangeValues.add(getResources().getString(R.string.close));
            alarmDpBean.setRangeKeys(rangeKeys);
            alarmDpBean.setRangeValues(rangeValues);

            JSONArray jsonArray = new JSONArray();
            jsonArray.add(alarmDpBean);

            // The alarm screen receives the single power bean as a JSON array string.
            intent.putExtra("extra_dp", jsonArray.toJSONString());
        }
        ActivityLauncher.start(this, intent, 0, false);
    }
}

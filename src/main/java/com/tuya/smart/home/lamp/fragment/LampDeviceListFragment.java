/*
 * Shows the user's lamp devices in a three-column staggered grid, with pull-to-refresh, an
 * empty-list tip and a toolbar add-device action. The fragment is the view half of a
 * LampDeviceListPresenter: onCreateView builds the views and adapter, onActivityCreated creates
 * the presenter and starts the first load, and the presenter reports back through loadStart,
 * updateDeviceData, loadFinish and the tip and network-tip methods. Item clicks, the add buttons
 * and pull-to-refresh are forwarded to the presenter. The presenter field is set only in
 * onActivityCreated, so every listener that reaches it depends on that call having run.
 */
package com.tuya.smart.home.lamp.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.home.R;
import com.tuya.smart.home.base.view.IDeviceListFragmentView;
import com.tuya.smart.home.lamp.adapter.LampListAdapter;
import com.tuya.smart.home.lamp.view.IHbTipView;
import com.tuya.smart.home.white.activity.WhiteHomeActivity;
import com.tuya.smart.home.white.adapter.WhiteDeviceListItemDecoration;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.utils.DialogUtil;
import com.tuyasmart.stencil.app.StencilApp;
import com.tuyasmart.stencil.base.fragment.BaseFragment;

import java.util.List;

import unnamed.AppConfigManager;
import unnamed.EnvManager;
import unnamed.HomeItemUIBean;
import unnamed.LampDeviceListPresenter;
import unnamed.LampItemBean;
import unnamed.LampItemViewManager;
import unnamed.PreferenceHelper;
import unnamed.ViewUtils;

public class LampDeviceListFragment extends BaseFragment implements IDeviceListFragmentView, IHbTipView {
    /**
     * Points at the instance most recently made by newInstance; onDestroy clears it only when it
     * still refers to the instance being destroyed.
     */
    protected static LampDeviceListFragment mDeviceListFragment;
    private View mBackGroundView;
    private RecyclerView mRecycleView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Snackbar mSnackbar;
    private LampDeviceListPresenter mDeviceListFragmentPresenter;
    private LampListAdapter mLampListAdapter;
    private View mContentView;
    /**
     * Host context saved in onAttach and used for dialogs and swipe colours; it is null until the
     * fragment is attached.
     */
    private Context mActivity;
    private static final String TAG = "LampDeviceList jdoe";
    private LampItemViewManager mLampItemViewManager;

    private View mVHbTip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_lamp_device_list, container, false);
        initToolbar(mContentView);
        initMenu();
        // Order matters: initAdapter must run before initView, which hands mLampListAdapter to the
        // RecyclerView, and initView must run before initSwipeRefreshLayout, which uses the layout
        // that initView finds.
        initAdapter();
        initView();
        mLampItemViewManager = new LampItemViewManager();
        initSwipeRefreshLayout();
        return mContentView;
    }

    /**
     * Each call replaces the static reference, so it points at the most recently created instance
     * until that one is destroyed.
     */
    public static synchronized BaseFragment newInstance() {
        mDeviceListFragment = new LampDeviceListFragment();
        return mDeviceListFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this check, destroying an older instance would clear the reference to a newer
        // one made by a later newInstance call.
        if (mDeviceListFragment == this) {
            mDeviceListFragment = null;
        }
    }


    private void initView() {
        mSwipeRefreshLayout = (SwipeRefreshLayout) mContentView.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setRefreshing(false);
        mRecycleView = (RecyclerView) mContentView.findViewById(R.id.recycle_devicelist);
        // Three columns that scroll vertically; item spacing comes from the decoration added
        // below.
        mRecycleView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRecycleView.setAdapter(mLampListAdapter);
        mRecycleView.addItemDecoration(new WhiteDeviceListItemDecoration());
        mBackGroundView = mContentView.findViewById(R.id.cv_none_device_tip);
        mContentView.findViewById(R.id.btn_add_dev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-list button passes false, while both toolbar paths pass true, so the
                // presenter can tell which entry point was used.
                mDeviceListFragmentPresenter.addDevice(false);
            }
        });
    }


    /**
     * When there is no network, loadFinish stops the spinner at once, because no load will start
     * to turn it off.
     */
    protected final SwipeRefreshLayout.OnRefreshListener mSwipelistener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (NetworkUtil.isNetworkAvailable(getContext())) {
                mDeviceListFragmentPresenter.loadDevices();
            } else {
                loadFinish();
            }
        }
    };


    @Override
    public void setVisible(boolean isShow) {
        Log.d("jdoe", "fragment setVisible " + isShow);
        // Showing the tip view also hides the empty-list background so the two never show
        // together; hiding the tip leaves the background as it is.
        if (isShow) {
            ViewUtils.show(mVHbTip);
            hideBackGroundTip();
        } else {
            ViewUtils.hide(mVHbTip);
        }
    }

    private void initSwipeRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeColors(AppConfigManager.getInstance(mActivity).getSwipeRefreshColor());
        mSwipeRefreshLayout.setOnRefreshListener(mSwipelistener);
    }

    protected void initMenu() {
        String title = getString(R.string.app_name);
        Toolbar.OnMenuItemClickListener listener = new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                mDeviceListFragmentPresenter.addDevice(true);
                return true;
            }
        };
        // The menu listener also sends any menu item click to addDevice(true).
        setMenu(R.menu.toolbar_devices_support_scene, listener);
        // Only for this package name is the logo set, and the title is replaced only in the
        // preview environment; every other package gets the app name as its title.
        if ("com.tuya.smart".equals(StencilApp.PACKAGE_NAME)) {
            getToolBar().setLogo(R.drawable.white_device_list_title_logo);
            if (StencilApp.EnvConfig.PREVIEW == EnvManager.getEnv()) {
                setTitle(getContext().getString(com.tuyasmart.stencil.R.string.env_preview));
            }
        } else {
            setTitle(title);
        }

        // The add item's view is swapped for a custom ImageButton, so taps on it reach the
        // button's own listener below rather than the menu listener.
        MenuItem item = mToolBar.getMenu().findItem(R.id.action_add_device);
        LayoutInflater inflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ImageButton addDeviceBt = (ImageButton) inflater.inflate(R.layout.action_layout_device_menu, null);
        // Uses the white icon only when the toolbar title colour is white; otherwise the icon from
        // the inflated layout stays.
        if (mTitleColor == Color.WHITE) {
            addDeviceBt.setImageResource(R.drawable.ty_add_white);
        }
        item.setActionView(addDeviceBt);
        item.getActionView().setClickable(true);

        addDeviceBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeviceListFragmentPresenter.addDevice(true);
            }
        });

        // first launch after registration: highlight the add button once
        if (PreferenceHelper.getBoolean("from_register")) {
            // Positions are only valid after layout, so the guide waits for a global layout pass
            // and then removes its own listener so it runs only once.
            mToolBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int[] location = new int[2];
                    addDeviceBt.getLocationInWindow(location);
                    // x comes from the button's position in the window, while y below is the
                    // button's top inside its parent.
                    int x = location[0];
                    mToolBar.getLocationOnScreen(location);
                    int y = addDeviceBt.getTop();
                    ((WhiteHomeActivity) getActivity()).showGuide();
                    ((WhiteHomeActivity) getActivity()).showMask(new Rect(x, y, addDeviceBt.getWidth() + x, addDeviceBt.getHeight() + y));
                    mToolBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            // The flag is cleared as soon as the listener is registered, not when the guide is
            // actually drawn.
            PreferenceHelper.putBoolean("from_register", false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated()");
        initPresenter();
        // The first load runs right after the presenter exists; later loads come from
        // pull-to-refresh.
        mDeviceListFragmentPresenter.loadDevices();
    }

    protected void initPresenter() {
        mDeviceListFragmentPresenter = new LampDeviceListPresenter(this, this, this);
    }

    private void initAdapter() {
        mLampListAdapter = new LampListAdapter(getContext());
        mLampListAdapter.setOnItemClickListener(new LampListAdapter.OnLampItemListener() {
            @Override
            public void onItemClick(HomeItemUIBean homeItemUIBean) {
                // Item IDs carry a "dev-" prefix, so "dev-abc" yields device ID "abc"; an ID
                // shorter than the prefix makes substring throw.
                String devId = homeItemUIBean.getId().substring("dev-".length());
                DeviceBean deviceBean = TuyaUser.getDeviceInstance().getDev(devId);
                mDeviceListFragmentPresenter.handleItemClick(homeItemUIBean);
            }

            @Override
            public boolean onItemLongClick(HomeItemUIBean homeItemUIBean) {
                String devId = homeItemUIBean.getId().substring("dev-".length());
                final DeviceBean deviceBean = TuyaUser.getDeviceInstance().getDev(devId);
                // Offline devices ask for confirmation before removal, and online ones go to the
                // presenter's long-click handling; either way true consumes the event.
                if (!homeItemUIBean.isOnline()) {
                    //show dialog
                    AlertDialog alertDialog = DialogUtil.createCustomDialog(
                            mActivity,
                            null,
                            mActivity.getString(R.string.offline_delete),
                            mActivity.getString(R.string.offline_delete_ok),
                            mActivity.getString(R.string.offline_delete_no),
                            null,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        // Only the positive button removes the device; any other
                                        // button just closes the dialog.
                                        case DialogInterface.BUTTON_POSITIVE:
                                            mDeviceListFragmentPresenter.removeDevice(deviceBean);
                                            break;
                                        default:
                                            break;

                                    }
                                }
                            }
                    );
                    alertDialog.show();
                } else {
                    mDeviceListFragmentPresenter.onDeviceLongClick(deviceBean);
                }
                return true;
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = context;
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public void showBackGroundTip() {
        // The empty-state view and the grid are shown one at a time; hideBackGroundTip reverses
        // this.
        ViewUtils.show(mBackGroundView);
        ViewUtils.hide(mRecycleView);
    }

    @Override
    public void hideBackGroundTip() {
        ViewUtils.show(mRecycleView);
        ViewUtils.hide(mBackGroundView);
    }

    @Override
    public void updateDeviceData(List<HomeItemUIBean> itemBeans) {
        Log.e(TAG, "updateDeviceData:" + itemBeans.toString());
        // Raw beans are turned into adapter items by LampItemViewManager before the adapter gets
        // them.
        mLampListAdapter.updateData(mLampItemViewManager.buildDeviceItems(itemBeans));
    }

    @Override
    public void loadStart() {
        // The layout is null until onCreateView runs, so calls made before then are ignored.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void loadFinish() {
        L.d(TAG, "loadFinish()");
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showNetWorkTipView(int resId) {
        // Only one snackbar exists at a time: repeat calls while one is shown do nothing, and
        // hideNetWorkTipView resets the field so the next call makes a new one.
        if (mSnackbar == null) {
            mSnackbar = Snackbar.make(mRecycleView, resId, 100000000);
            mSnackbar.show();
        }
    }

    @Override
    public void hideNetWorkTipView() {
        if (mSnackbar != null) {
            mSnackbar.dismiss();
            mSnackbar = null;
        }
    }


    @Override
    public boolean isShowBackGroundTip(List<HomeItemUIBean> itemBeans) {
        // True for a null list, an empty list or a list with no valid item; for example [invalid,
        // valid] returns false, stopping at the second item.
        boolean isShowBackGroundTip = true;
        if (itemBeans != null) {
            for (HomeItemUIBean itemBean : itemBeans) {
                if (itemBean.isValid()) {
                    isShowBackGroundTip = false;
                    break;
                }
            }
        }
        return isShowBackGroundTip;
    }

}

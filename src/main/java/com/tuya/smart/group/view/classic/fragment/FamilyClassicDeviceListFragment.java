/*
 * Shows the current home's rooms and group items in a swipe-to-refresh list and carries out the
 * display callbacks of the inherited presenter. onCreateView looks up the family service, builds
 * the list presenter, the adapter and the swipe layout, sets up the toolbar, then calls
 * presenter.init. The first onResume loads data and starts listening, and each later resume only
 * refreshes. The presenter pushes data through showHomeData, which also decides whether the list
 * accepts input. dismissDialog runs a device-discovery check that may register a delayed callback
 * for showing the device-config result, and onDestroy unregisters that callback.
 */
package com.tuya.smart.group.view.classic.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.deviceconfig.api.IResponse;
import com.tuya.smart.familylist.api.AbsFamilyListService;
import com.tuya.smart.group.device.list.base.IPullView;
import com.tuya.smart.group.view.api.AbsHomePageViewService;
import com.tuya.smart.group.view.base.view.NormalHomepageFragment;
import unnamed.HomeItemUIBean;
import com.tuya.smart.group.view.bean.HomeProperty;
import com.tuya.smart.group.view.bean.RoomUIBean;
import com.tuya.smart.group.view.classic.activity.FamilyClassicGroupListActivity;
import com.tuya.smart.group.view.classic.manager.SwipeSlideManager;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.homepage.mask.GuideView;
import com.tuya.smart.homepage.security.api.SyntheticContract;
import com.tuya.smart.homepage.trigger.api.listener.ITabChangedListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;
import com.tuya.smart.uispecs.component.swipetoloadlayout.OnRefreshListener;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ListServiceManager;
import unnamed.PanelRouter;
import unnamed.ServiceManager;
import unnamed.DeviceConfigManager;
import unnamed.RoomDeviceAdapter;
import unnamed.FamilyListPresenter;
import unnamed.HomeUtils;
import unnamed.TrackUtils;
import unnamed.R;
import unnamed.ListHelper;
import unnamed.GuideMaskInfo;
import unnamed.GuideMaskItem;
import unnamed.ColorUtils;
import unnamed.SwitchCache;
import unnamed.StatusBarUtils;
import unnamed.ViewVisibilityUtils;
import unnamed.CurrentHomeHolder;
import unnamed.FlagCache;
import unnamed.ClickBinder;

/**
 * The class is the pull view, the synthetic-contract view and the tab-change listener at once. The
 * presenter it calls is not declared here, so it comes from NormalHomepageFragment.
 */
public class FamilyClassicDeviceListFragment extends NormalHomepageFragment implements IPullView,
        SyntheticContract.View, ITabChangedListener {

    /**
     * Stays null until initSwipeLayout runs, which is why canPullDown and the swipe-enable
     * callback check it before use.
     */
    private SwipeToLoadLayout swipeLayout = null;

    private LayoutInflater layoutInflater;

    private ViewGroup container;

    /**
     * The iv_update view. setRefreshing(true) shows it in place of the list, and tapping it
     * refreshes data through clickListener.
     */
    private View updateButton;

    /**
     * Looked up in setupToolbar. showProgress shows it and hideEmptyView hides it.
     */
    private View networkTipView;

    /**
     * Lets loadDataOnResume tell the first resume, which loads and starts listening, from later
     * resumes, which only refresh.
     */
    private boolean initialized = false;

    private RoomDeviceAdapter deviceAdapter;

    private FamilyListPresenter listPresenter;

    private ListHelper listHelper;

    private AbsFamilyListService familyListService;

    private AbsFamilyService familyService;

    /**
     * Set by onTabEnter and onTabLeave and returned by isTabVisible. It starts true, so the tab
     * counts as visible before any tab event.
     */
    private boolean tabVisible = true;

    /**
     * Mirrors setUserVisibleHint. responseCallback shows the device-config result only while this
     * is true.
     */
    private boolean userVisible = true;

    private boolean scanPending = false;

    private ImageView menuMoreView;

    /**
     * checkDeviceDiscover returns at once when this equals 2. It starts at 0.
     */
    private int scanState = 0;

    /**
     * Shared by the iv_update and tv_network_tip views, which initComponents binds. Every click is
     * first reported to ViewTrackerAgent and then handled by view id.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewTrackerAgent.onClick(v);
            if (v.getId() == R.id.toolbar_left_title) {
                if (familyListService != null) {
                    familyListService.showFamilyList(getContext(), getActivity());
                }
                TrackUtils.event("4hmnKiS7Gkz0RpB9AIpfu");
            } else if (v.getId() == R.id.iv_update) {
                // Calls onVisible only while attached to an activity. The data refresh runs either
                // way.
                if (getActivity() != null) {
                    onVisible();
                }

                presenter.refreshData();
            } else if (v.getId() == R.id.tv_network_tip) {
                presenter.onNetworkTipClick();
            }
        }
    };

    public FamilyClassicDeviceListFragment() {
        L.v("FamilyClassicDeviceListFragment", "constructor");
    }

    /**
     * Registered by registerResponseDelayed. A response that arrives while the fragment is not
     * resumed or not user-visible is not shown.
     */
    private IResponse responseCallback = new IResponse() {
        @Override
        public void onResponse() {
            if (isResumed() && userVisible) {
                DeviceConfigManager.getInstance().showResult(getActivity());
            }
        }
    };

    /**
     * Arguments are an empty Bundle, so nothing is read from them later.
     */
    public static FamilyClassicDeviceListFragment newInstance() {
        FamilyClassicDeviceListFragment fragment = new FamilyClassicDeviceListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public boolean canPullDown() {
        // Reports false until initSwipeLayout has set swipeLayout.
        return swipeLayout != null && swipeLayout.canPullDown();
    }

    /**
     * Needs listPresenter to exist already, because its content view becomes the swipe target.
     * initComponents meets this by creating listPresenter first. Completion is held back 1000 ms
     * after a refresh ends. With no network, onInvisible stops the spinner and turns interaction
     * back on instead of fetching.
     */
    private void initSwipeLayout(View contentView) {
        swipeLayout = contentView.findViewById(R.id.swipe_layout_container);
        swipeLayout.setRefreshCompleteDelayDuration(1000);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.onRefreshStart();
                if (NetworkUtil.isNetworkAvailable(getContext())) {
                    presenter.refreshData();
                } else {
                    onInvisible();
                }
            }
        });
        swipeLayout.addView(listPresenter.getContentView());
        swipeLayout.setTargetView(listPresenter.getContentView());

    }

    @Override
    public void setRefreshing(boolean refresh) {
        // true hides the list and shows the update button, and false does the opposite.
        // refreshView uses true to show the empty state.
        if (refresh) {
            listPresenter.setListVisibility(View.GONE);
            ViewVisibilityUtils.show(updateButton);
        } else {
            listPresenter.setListVisibility(View.VISIBLE);
            ViewVisibilityUtils.hide(updateButton);
        }
    }

    @Override
    public void showEmptyView() {
        if (isMenuEnabled()) {
        }
    }

    /**
     * Turns editing and list interaction back on. setEditable and setLoadingVisible have empty
     * bodies here, so only the listPresenter call does anything.
     */
    @Override
    public void hideLoading() {
        setEditable(true);
        setLoadingVisible(true);
        if (listPresenter != null) {
            listPresenter.setInteractive(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.group_classic_fragment_homepage;
    }

    /**
     * Colours the status bar with theme colour b1 and passes the negation of ColorUtils' dark
     * check as the last argument. Used at toolbar setup and on tab enter.
     */
    private void applyPrimaryStatusBar() {
        int statusBarColor = ContextCompat.getColor(requireContext(), R.color.ty_theme_color_b1);
        boolean isDark = ColorUtils.INSTANCE.isDarkColor(statusBarColor);
        StatusBarUtils.setStatusBarColor(requireActivity(), statusBarColor, true, !isDark);
    }

    /**
     * Same as applyPrimaryStatusBar but with theme colour b2. Used on tab leave.
     */
    private void applySecondaryStatusBar() {
        int statusBarColor = ContextCompat.getColor(requireContext(), R.color.ty_theme_color_b2);
        boolean isDark = ColorUtils.INSTANCE.isDarkColor(statusBarColor);
        StatusBarUtils.setStatusBarColor(requireActivity(), statusBarColor, true, !isDark);
    }

    /**
     * The menu callback reads deviceAdapter and listPresenter, and it stays safe to call because
     * initComponents runs first in onCreateView. The network tip is shown here whenever the
     * current home id is non-zero. The hasMenu check stops a second menu icon from being added
     * when the view is created again.
     */
    protected void setupToolbar(View contentView) {
        getToolbar().findViewById(R.id.toolbar_title).setContentDescription(getString(R.string.auto_test_homepage_family));
        ((TextView) getToolbar().findViewById(R.id.toolbar_title)).setText(R.string.ty_tab_group);
        ((ViewGroup) getToolbar().getParent()).setBackgroundColor(Color.WHITE);
        applyPrimaryStatusBar();
        contentView.findViewById(R.id.v_title_down_line).setVisibility(View.GONE);
        networkTipView = contentView.findViewById(R.id.tv_network_tip);
        if (familyService != null && 0 != familyService.getCurrentHomeId()) {
            showProgress(0);
        }
        if (hasMenu())
            return;

        menuMoreView = addMenuIcon(R.drawable.kae_homepage_menu_more, null);
        ClickBinder.bind(menuMoreView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);

                FamilyDialogUtils.showSingleChooseDialog(getActivity(), getActivity().getString(R.string.feit_group_settings),
                        "", new String[]{
                                getActivity().getString(R.string.group_create),
                                getActivity().getString(R.string.group_no_device_dismiss),
                                getActivity().getString(R.string.group_no_device_manage)
                        }, getActivity().getString(R.string.action_cancel), new FamilyDialogUtils.SingleChooseListener() {
                            @Override
                            public void onChoose(int which) {
                                // which follows the order of the option array. At 0 a group is
                                // created for the room at the list's current position, at 1 the
                                // group list opens with true, and at 2 with false.
                                if (which == 0) {
                                    PanelRouter.execute(PanelRouter.makeBuilder(getActivity(), "feitPanelAction")
                                            .putString("action", "createGroupInHome")
                                            .putString("roomId", deviceAdapter.getRoomId(listPresenter.getCurrentPosition())));
                                } else if (which == 1) {
                                    FamilyClassicGroupListActivity.start(getActivity(), true);
                                } else if (which == 2) {
                                    FamilyClassicGroupListActivity.start(getActivity(), false);
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 延迟 2 秒注册设备发现回调
    private void registerResponseDelayed() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. Registration happens 2000 ms later, unless the fragment has gone by then. Each
        // call posts its own registration.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    DeviceConfigManager.getInstance().registerResponse(responseCallback);
                }
            }
        }, 2 * 1000);
    }

    /**
     * Takes no callback argument, so it removes whatever registration DeviceConfigManager holds.
     */
    private void unregisterResponse() {
        DeviceConfigManager.getInstance().unregisterResponse();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters. familyService must be set before setupToolbar reads the current home
        // id, and initComponents must run before setupToolbar's menu can use the adapter.
        // presenter.init runs even when no view was inflated.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        layoutInflater = inflater;
        this.container = container;
        familyService = (AbsFamilyService) ServiceManager.getInstance().getService(AbsFamilyService.class.getName());
        if (contentView != null) {
            initBaseViews(contentView);
            initComponents(contentView);
            setupToolbar(contentView);
        }
        presenter.init();
        return contentView;
    }

    @Override
    public void onViewCreated(View contentView, Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadDataOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored so responseCallback can check visibility when a result arrives.
        userVisible = isVisibleToUser;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the delayed registration, then tells the home page view service, if one exists,
        // that the page is destroyed.
        unregisterResponse();
        AbsHomePageViewService service = (AbsHomePageViewService) ServiceManager.getInstance().getService(AbsHomePageViewService.class.getName());
        if (null != service) {
            service.onDestroy();
        }


    }

    /**
     * Data is reset and cleared before refresh, and only then is the adapter notified, so the list
     * redraws from empty state.
     */
    @Override
    public void refreshAdapters() {
        deviceAdapter.resetData();
        listPresenter.clear();
        listPresenter.refresh();
        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * Example: the first resume sets initialized, loads data and starts listening, and every
     * resume after that calls refreshData only.
     */
    private void loadDataOnResume() {
        if (!initialized) {
            initialized = true;
            presenter.loadData();
            presenter.startListening();
        } else {
            presenter.refreshData();
        }
    }

    private void initComponents(View contentView) {
        // listPresenter must exist before initSwipeLayout, which adds its content view. The
        // adapter is attached afterwards.
        listPresenter = new FamilyListPresenter(getActivity(), this);
        listPresenter.setPresenter(presenter);
        updateButton = contentView.findViewById(R.id.iv_update);

        initSwipeLayout(contentView);

        deviceAdapter = new RoomDeviceAdapter(getActivity());
        deviceAdapter.setPresenter(presenter);
        listPresenter.setAdapter(deviceAdapter);
        familyListService = (AbsFamilyListService) ListServiceManager.getInstance().getService(AbsFamilyListService.class.getName());
        // SwipeSlideManager switches pull-to-refresh on or off through setEnable and asks
        // canRefresh whether a pull may start.
        SwipeSlideManager swipeManager = new SwipeSlideManager(contentView, listPresenter.getListView(),
                new SwipeSlideManager.OnSwipeRefreshEnable() {
                    @Override
                    public void setEnable(boolean flag) {
                        if (null != swipeLayout) {
                            swipeLayout.setRefreshEnabled(flag);
                        }
                    }
                }, new SwipeSlideManager.OnListStatusListener() {
            @Override
            public boolean canRefresh() {
                // Example: with 0 items the answer is true whatever isAtTop returns. Otherwise it
                // follows whether the current position is at the top.
                boolean result = deviceAdapter.isAtTop(listPresenter.getCurrentPosition());
                if (deviceAdapter.getCount() == 0) {
                    result = true;
                }
                return result;
            }
        });

        // Passes the manager's slide handler to the adapter so item slides and swipe refresh go
        // through the same manager.
        deviceAdapter.setSlideHandler(swipeManager.getSlideHandler());

        contentView.findViewById(R.id.iv_update).setOnClickListener(clickListener);

        contentView.findViewById(R.id.tv_network_tip).setOnClickListener(clickListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        L.v("FamilyClassicDeviceListFragment", "onDetach");
        if (familyListService != null) {
            familyListService.onDestroy();
        }
        if (listPresenter != null) {
            listPresenter.onDestroy();
        }
        if (listHelper != null) {
            listHelper.release();
        }
        if (deviceAdapter != null) {
            deviceAdapter.release();
        }
    }

    @Override
    public void refreshView() {
        // Shows the refresh state (list hidden, update button shown) when there is no adapter or
        // it has no items. Otherwise the view is left unchanged.
        if (null != deviceAdapter) {
            if (deviceAdapter.getCount() == 0) {
                setRefreshing(true);
            }
        } else {
            setRefreshing(true);
        }

    }

    @Override
    public void setPresenter(SyntheticContract.Presenter presenter) {

    }

    @Override
    public void showHomeData(HomeProperty homeProperty, List<RoomUIBean> roomUiBeans, List<HomeItemUIBean> groupUiBeans) {
        L.d("FamilyClassicDeviceListFragment", "updateData");

        if (deviceAdapter != null) {
            int originCount = deviceAdapter.getCount();
            boolean isNeedDiffUpdate = deviceAdapter.updateRooms(roomUiBeans);
            deviceAdapter.updateItems(groupUiBeans, homeProperty.getStyle());
            if (isNeedDiffUpdate) {
                L.e("BaseRoomDevAdapter", "room update ... ");
                deviceAdapter.notifyDataSetChanged();

                if (originCount == 0) {
                    listPresenter.onFirstDataLoaded();
                }
            } else {
                deviceAdapter.notifyItemsChanged();
            }

            listPresenter.refresh();
        }

        // Example: with 2 rooms, or with no family service, the list is made interactive straight
        // away. Only the single-room case looks up the home.
        boolean singleRoom = roomUiBeans.size() == 1;

        if (listPresenter != null) {
            if (familyService != null && singleRoom) {
                boolean interactive = false;

                List<HomeBean> familyBeanList = familyService.getHomeList();
                HomeBean targetBean = null;
                long homeId = familyService.getCurrentHomeId();
                // Finds the home bean whose id matches the current home id. If none matches,
                // targetBean stays null.
                for (HomeBean homeItemBean : familyBeanList) {
                    if (homeItemBean.getHomeId() == homeId) {
                        targetBean = homeItemBean;
                        break;
                    }
                }

                // Interaction is turned off only when the current home passes HomeUtils.checkHome
                // and the matched bean does not. A null targetBean reaches that check too.
                if (HomeUtils.checkHome(getContext(), familyService.getCurrentHome())
                        && !HomeUtils.checkHome(getContext(), targetBean)) {
                    interactive = false;
                } else {
                    interactive = true;
                }
                listPresenter.setInteractive(interactive);
            } else {
                listPresenter.setInteractive(true);
            }
            // The empty view is shown only when there are 0 rooms.
            listPresenter.setEmptyViewVisible(roomUiBeans.size() == 0);
        }
    }

    /**
     * 判断条件：
     * 开关开启&&未设置关闭设备发现&&家庭设备数少于预期
     */
    private void checkDeviceDiscover() {
        if (scanState == 2) {
            return;
        }
        // The cached switch wins, and the resource boolean is used only as its default.
        boolean globalSwitch = SwitchCache.getBoolean("is_open_home_device_discover", getResources().getBoolean(R.bool.is_open_home_device_discover));
        if (globalSwitch) {
            L.i("FamilyClassicDeviceListFragment", "scanNeed");
            // 关闭设备发现
            boolean discoverClosed = FlagCache.getBoolean("home_device_discover_close");
            L.i("FamilyClassicDeviceListFragment", "close home device discover: " + discoverClosed);
            if (!discoverClosed) {
                if (presenter != null && presenter.canDiscover()) {
                    // Reads the device list of the home held by CurrentHomeHolder. Example: with
                    // an expected count of 3 and 1 device found, the delayed registration is
                    // posted. A null list counts as too few.
                    List<DeviceBean> list = TuyaHomeSdk.getDataInstance().getHomeDeviceList(CurrentHomeHolder.getInstance().getCurrentHomeId());
                    if (list == null || list.size() < presenter.getExpectedDeviceCount()) {
                        registerResponseDelayed();
                    }
                }
            }
        }
    }

    @Override
    public void onVisible() {
        // isAttached and isResumed are inherited fields. Interaction is turned off only when both
        // are set.
        if (isAttached && isResumed) {
            if (listPresenter != null) {
                listPresenter.setInteractive(false);
            }
        }
    }

    @Override
    public void onInvisible() {
        // Stops the swipe spinner and turns list interaction back on before the superclass handles
        // invisibility.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        if (listPresenter != null) {
            listPresenter.setInteractive(true);
        }
        super.onInvisible();
    }

    @Override
    public void showProgress(int state) {
        // The state argument is ignored, and the network tip is shown.
        ViewVisibilityUtils.show(networkTipView);
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void hideEmptyView() {
        // Hides the network tip view.
        ViewVisibilityUtils.hide(networkTipView);
    }

    @Override
    public void dismissDialog() {
        // Closing a dialog is the point at which device discovery is considered.
        checkDeviceDiscover();
    }

    @Override
    public String getHomeName() {
        // Returns the room id of the list's current position, read from the adapter.
        return deviceAdapter.getRoomId(listPresenter.getCurrentPosition());
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {

    }

    @Override
    public void setLoadingVisible(boolean visible) {

    }

    @Override
    public void setEditable(boolean editable) {

    }

    @Override
    public void onGuideShown() {

    }

    @Override
    public void onGuideDismissed() {

    }

    @Override
    public void onTabEnter(Activity activity) {
        L.v("FamilyClassicDeviceListFragment", "onTabEnter");
        // tabVisible is updated even when the activity is null or the fragment is not added. Only
        // the status bar change is skipped.
        tabVisible = true;
        if (activity == null || !isAdded())
            return;

        applyPrimaryStatusBar();

    }

    @Override
    public void onTabLeave(Activity activity) {
        L.v("FamilyClassicDeviceListFragment", "onTabLeave");
        // Mirrors onTabEnter: visibility is recorded first, and the b2 status bar is applied only
        // while attached.
        tabVisible = false;
        if (activity == null || !isAdded())
            return;

        applySecondaryStatusBar();
    }

    @Override
    public void setHeaderView(View contentView) {

    }

    @Override
    public Map<GuideView.GuideType, GuideMaskItem> getGuideMaskItems() {
        // A new empty map on each call, so this page supplies no guide mask items.
        return new HashMap<>();
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onShowGuideMaskLayer(GuideMaskInfo maskInfo) {
        L.d("FamilyClassicDeviceListFragment", "onShowGuideMaskLayer");
    }

    @Override
    public Fragment getFragment() {
        // Returns this fragment itself.
        return this;
    }

    @Override
    public boolean isTabVisible() {
        return tabVisible;
    }

    @Override
    public String getPageName() {
        // A fixed name that matches the log tag used throughout the class.
        return "FamilyClassicDeviceListFragment";
    }
}

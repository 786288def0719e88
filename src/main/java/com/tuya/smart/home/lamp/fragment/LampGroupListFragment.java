/*
 * Shows the user's lamp groups in a three-column staggered grid and lets them create, edit and
 * dismiss groups, acting as the view for a LampGroupListPresenter in the same load-and-callback
 * pattern as the device list. The edit and dismiss toolbar items put the adapter into select mode
 * and open an ActionMode whose menu acts on the selected items. Ending that mode by finishing it,
 * pausing or becoming invisible closes select mode and sets the empty-state tips again. The empty
 * state has two views: a default tip that opens DeviceTypeActivity to create a group, and an
 * operation tip shown only while selecting on a list with no valid groups.
 */
package com.tuya.smart.home.lamp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.home.R;
import com.tuya.smart.home.base.view.IDeviceListFragmentView;
import com.tuya.smart.home.lamp.activity.DeviceTypeActivity;
import com.tuya.smart.home.lamp.adapter.LampListAdapter;
import com.tuya.smart.home.lamp.view.IHbTipView;
import com.tuya.smart.home.white.adapter.WhiteDeviceListItemDecoration;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.utils.DialogUtil;
import com.tuyasmart.stencil.base.fragment.BaseFragment;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.AppConfigManager;
import unnamed.HomeItemUIBean;
import unnamed.LampGroupListPresenter;
import unnamed.LampItemBean;
import unnamed.LampItemViewManager;
import unnamed.ViewUtils;

public class LampGroupListFragment extends BaseFragment implements IDeviceListFragmentView, IHbTipView {
    protected static LampGroupListFragment mGroupListFragment;
    private View mBackGroundView;
    /**
     * Operation tip shown instead of the default tip while select mode is open on an empty list;
     * both tip methods hide it.
     */
    private View mBackGroundDefaultOperationView;

    private RecyclerView mRecycleView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LampGroupListPresenter mGroupListPresenter;
    private LampListAdapter mLampListAdapter;
    /**
     * The current action mode, kept so finishActionMode can close it; it is not reset after the
     * mode ends.
     */
    private ActionMode mActionMode;
    private View mContentView;
    private Context mActivity;
    private static final String TAG = "LampDeviceListFragment";
    private LampItemViewManager mLampItemViewManager;
    /**
     * Tip view found in initView; its clicks go to the presenter, and setVisible shows or hides
     * it.
     */
    private View mVHbTip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_lamp_device_list, container, false);
        initToolbar(mContentView);
        initMenu();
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
        mGroupListFragment = new LampGroupListFragment();
        return mGroupListFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mGroupListFragment == this) {
            mGroupListFragment = null;
        }
    }


    private void initView() {
        mSwipeRefreshLayout = (SwipeRefreshLayout) mContentView.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setRefreshing(false);
        mRecycleView = (RecyclerView) mContentView.findViewById(R.id.recycle_devicelist);
        mRecycleView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // initView creates the adapter itself, just before handing it to the RecyclerView, so the
        // adapter exists before the first layout.
        initAdapter();
        mRecycleView.setAdapter(mLampListAdapter);
        mRecycleView.addItemDecoration(new WhiteDeviceListItemDecoration());
        mBackGroundView = mContentView.findViewById(R.id.tv_home_group_default);
        mBackGroundDefaultOperationView = mContentView.findViewById(R.id.tv_home_operation_group_default);

        // Tapping the empty-state tip opens the same screen as the create menu item.
        mBackGroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoGroupActivity();
            }
        });

        mVHbTip = mContentView.findViewById(R.id.ly_hb_tip);
        mVHbTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGroupListPresenter.onHbTipClick();
            }
        });
    }

    @Override
    public void setVisible(boolean isShow) {
        // Showing the tip view also hides the empty-state views; hiding the tip leaves them as
        // they are.
        if (isShow) {
            ViewUtils.show(mVHbTip);
            hideBackGroundTip();
        } else {
            ViewUtils.hide(mVHbTip);
        }
    }

    private void gotoGroupActivity() {
        ActivityUtils.startActivity((Activity) mActivity, DeviceTypeActivity.class, 0, false);
    }

    protected final SwipeRefreshLayout.OnRefreshListener mSwipelistener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // When there is no network, loadFinish stops the spinner at once, because no load will
            // start.
            if (NetworkUtil.isNetworkAvailable(getContext())) {
                mGroupListPresenter.loadDevices();
            } else {
                loadFinish();
            }
        }
    };

    private void initSwipeRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeColors(AppConfigManager.getInstance(mActivity).getSwipeRefreshColor());
        mSwipeRefreshLayout.setOnRefreshListener(mSwipelistener);
    }

    protected void initMenu() {
        String title = getString(R.string.group_item_flag);
        setTitle(title);
        // Each item is dispatched by its ID; any other ID is ignored.
        setMenu(R.menu.toolbar_top_group, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.action_edit) {
                    editGroup();
                } else if (id == R.id.action_group_dismiss) {
                    dismissGroup();
                } else if (id == R.id.action_create) {
                    createGroup();
                }
                return false;
            }
        });
    }

    private void createGroup() {
        gotoGroupActivity();
    }

    private void dismissGroup() {
        mLampListAdapter.openSelectMode();
        openActionMode(R.menu.toolbar_group_remove);
        // While selecting, the default tip is always hidden, and the operation tip appears only
        // when the list has no valid items.
        checkBackgroundTip();
    }

    private void checkBackgroundTip() {
        if (isShowBackGroundTip(mLampListAdapter.getData())) {
            hideBackGroundTip();
            showDefaultOperationTip();
        } else {
            hideBackGroundTip();
        }
    }

    private void checkBackgroundTipShowDefault() {
        if (mLampListAdapter != null) {
            // After select mode ends, the full empty-state tip returns only when there are no
            // valid items and the presenter is not editing; otherwise the grid shows.
            if (isShowBackGroundTip(mLampListAdapter.getData()) && !mGroupListPresenter.isEditing()) {
                showBackGroundTip();
            } else {
                hideBackGroundTip();
            }
        }
    }

    private void showDefaultOperationTip() {
        ViewUtils.show(mBackGroundDefaultOperationView);
    }

    private void hideDefaultOperationTip() {
        ViewUtils.hide(mBackGroundDefaultOperationView);
    }

    private void openActionMode(int id) {
        // The menu resource passed in is inflated when the activity creates the mode, so one
        // callback serves both the edit and the dismiss menus.
        mActionMode = getActivity().startActionMode(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                MenuInflater inflater = mode.getMenuInflater();
                inflater.inflate(id, menu);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false tells the framework the menu was not changed here.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                if (item.getItemId() == R.id.action_remove_group) {
                    final List<HomeItemUIBean> selectItems = mLampListAdapter.getSelectItems();
                    // An empty selection only shows an info dialog, and select mode stays open so
                    // the user can still pick groups.
                    if (selectItems.size() == 0) {
                        DialogUtil.showInfoDialog(getActivity(), getString(R.string.ty_group_please_select_delete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                    } else {
                        DialogUtil.showConfirmDialog(getActivity(), getString(R.string.group_dismiss_dialog_title), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming dismisses the selected groups; any other button
                                // closes select mode and ends the action mode with nothing
                                // removed.
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        mGroupListPresenter.dismissGroups(selectItems);
                                        break;
                                    default:
                                        mLampListAdapter.closeSelectMode();
                                        finishActionMode();
                                        break;
                                }
                            }
                        });
                    }
                } else if (item.getItemId() == R.id.action_edit_group) {
                    // Edit passes the current selection straight to the presenter with no
                    // confirmation, including an empty one.
                    mGroupListPresenter.editGroups(mLampListAdapter.getSelectItems());
                }
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Runs however the mode ends, whether finished from code or closed by the user, so
                // selection and tips are always reset here.
                mLampListAdapter.closeSelectMode();
                checkBackgroundTipShowDefault();
            }
        });
    }

    private void finishActionMode() {
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    private void editGroup() {
        mLampListAdapter.openSelectMode();
        openActionMode(R.menu.toolbar_group_edit);
        checkBackgroundTip();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated()");
        initPresenter();
        mGroupListPresenter.loadDevices();
    }

    protected void initPresenter() {
        mGroupListPresenter = new LampGroupListPresenter(this, this, this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving view ends any open action mode so a selection does not stay active on a hidden
        // page.
        if (!isVisibleToUser) {
            finishActionMode();
        }
    }

    private void initAdapter() {
        mLampListAdapter = new LampListAdapter(getContext());
        mLampListAdapter.setOnItemClickListener(new LampListAdapter.OnLampItemListener() {
            @Override
            public void onItemClick(HomeItemUIBean homeItemUIBean) {
                mGroupListPresenter.handleItemClick(homeItemUIBean);
            }

            @Override
            public boolean onItemLongClick(final HomeItemUIBean homeItemUIBean) {

                // Group IDs carry a "group-" prefix, so "group-123" becomes 123L; a non-numeric
                // rest makes Long.valueOf throw NumberFormatException.
                String groupIdText = homeItemUIBean.getId().substring("group-".length(), homeItemUIBean.getId().length());
                long gid = Long.valueOf(groupIdText);
                GroupBean groupBean = TuyaUser.getDeviceInstance().getGroupBean(gid);
                // A group is deleted only when it is known and has no devices or is online; other
                // long-presses are consumed with no action.
                if (groupBean != null && (groupBean.getDevIds().size() == 0 || groupBean.getIsOnline())) {
                    mGroupListPresenter.deleteGroup(groupBean);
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
        // Shows the default empty tip in place of the grid and hides the operation tip.
        L.d(TAG, "showBackGroundTip");
        ViewUtils.show(mBackGroundView);
        ViewUtils.hide(mRecycleView);
        hideDefaultOperationTip();
    }

    @Override
    public void hideBackGroundTip() {
        L.d(TAG, "hideBackGroundTip");
        // Brings the grid back and hides both empty-state tips.
        ViewUtils.show(mRecycleView);
        ViewUtils.hide(mBackGroundView);
        hideDefaultOperationTip();
    }


    @Override
    public void updateDeviceData(List<HomeItemUIBean> itemBeans) {
        // Group beans are turned into adapter items by LampItemViewManager's group builder, not
        // the device builder.
        mLampListAdapter.updateData(mLampItemViewManager.buildGroupItems(itemBeans));
    }

    @Override
    public void loadStart() {
        L.d(TAG, "loadStart()");
        // The layout is null until onCreateView runs, so calls made before then are ignored.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing ends any open action mode, and its destroy callback then clears the selection.
        finishActionMode();
    }

    @Override
    public void loadFinish() {
        L.d(TAG, "loadFinish()");
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The group list shows no network tip, so both network tip methods do nothing.
     */
    @Override
    public void showNetWorkTipView(int resId) {

    }

    @Override
    public void hideNetWorkTipView() {

    }

    @Override
    public boolean isShowBackGroundTip(List<HomeItemUIBean> itemBeans) {
        // True for a null list, an empty list or a list with no valid item; for example a single
        // invalid group returns true.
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

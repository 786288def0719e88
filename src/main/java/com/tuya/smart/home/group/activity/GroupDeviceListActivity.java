/*
 * Screen for choosing which devices belong to a group. It is opened in add mode with a product and
 * device id, or in edit mode with a group id. onCreate builds the toolbar, views, presenter,
 * adapter and pull-to-refresh in that order, and the toolbar menu is handed to the presenter.
 * Through IGroupDeviceListView the spinner is toggled, the adapter's list is replaced, and the
 * user's choices and group name are read back. Tapping a tile flips that bean's checked flag in
 * place, so the selection lives in the adapter's beans.
 */
package com.tuya.smart.home.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tuya.smart.home.R;
import com.tuya.smart.panel.feitgroup.adapter.GroupDeviceAdapter;
import com.tuya.smart.home.group.view.IGroupDeviceListView;
import com.tuya.smart.home.lamp.adapter.SpacesItemDecoration;
import com.tuya.smart.sdk.bean.GroupDeviceBean;
import com.tuyasmart.stencil.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.GroupDeviceListPresenter;

public class GroupDeviceListActivity extends BaseActivity implements IGroupDeviceListView {

    private static final String TAG = "GroupDeviceListActivity";
    /**
     * startAdd and startEdit put different extras (product and device id, or group id only), so
     * which extras are present tells the two launch modes apart.
     */
    public static final String EXTRA_GROUP_ID = "extra_group_id";
    public static final String EXTRA_PRODUCT_ID = "extra_product_id";
    public static final String EXTRA_DEV_ID = "extra_dev_id";

    private GroupDeviceListPresenter mGroupDeviceListPresenter;
    public RecyclerView mDeviceListView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public TextView mTVEmpty;
    private GroupDeviceAdapter mGroupDeviceAdapter;
    private EditText mGroupNameETView;
    private View mGroupNameTVView;
    private View mSelectTipView;

    public static void startAdd(Context context, String productId, String devId) {
        Intent intent = new Intent(context, GroupDeviceListActivity.class);
        intent.putExtra(EXTRA_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_DEV_ID, devId);
        context.startActivity(intent);
    }

    public static void startEdit(Context context, long groupId) {
        Intent intent = new Intent(context, GroupDeviceListActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        context.startActivity(intent);
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_edit);
        // initView has to run before initAdapter and initSwipeRefreshLayout because they use
        // mDeviceListView and mSwipeRefreshLayout. The menu listener reads
        // mGroupDeviceListPresenter only when clicked, which is after initPresenter has set it.
        initToolbar();
        initView();
        initPresenter();
        initAdapter();
        initSwipeRefreshLayout();
    }

    @Override
    public void loadStart() {
        // Posting queues the spinner change behind work already pending on the UI thread, such as
        // the rest of onCreate. The null check is done when the runnable actually runs.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setDisplayHomeAsUpEnabled();
        setTitle(getString(R.string.group_title_select_device));
        setMenu(R.menu.toolbar_top_back_done, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The presenter's return value decides whether the toolbar treats the item as
                // handled.
                return mGroupDeviceListPresenter.handleMenuItem(item.getItemId());
            }
        });
    }


    private void initView() {
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_group_edit_container);
        mDeviceListView = (RecyclerView) findViewById(R.id.lv_group_device_list);
        // Tiles are laid out in a vertical staggered grid of three columns, spaced by
        // SpacesItemDecoration(8).
        mDeviceListView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mDeviceListView.addItemDecoration(new SpacesItemDecoration(8));
        mTVEmpty = (TextView) findViewById(R.id.tv_home_operation_group_default);
        // The empty message stays hidden until updateDeviceList receives no devices.
        mTVEmpty.setVisibility(View.GONE);
        mTVEmpty.setText(R.string.ty_group_no_device);
        mGroupNameETView = (EditText) findViewById(R.id.et_group_name_edit);
        mGroupNameTVView = findViewById(R.id.tv_tip);
        mSelectTipView = findViewById(R.id.tv_select_tip);
    }

    private void initPresenter() {
        mGroupDeviceListPresenter = new GroupDeviceListPresenter(this, this);
    }

    private void initAdapter() {
        // The adapter starts with an empty list; updateDeviceList later swaps in real data through
        // replaceDevices.
        mGroupDeviceAdapter = new GroupDeviceAdapter(this, R.layout.item_lamp_device_list, new ArrayList<GroupDeviceBean>());
        mGroupDeviceAdapter.setOnItemClickListener(new GroupDeviceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GroupDeviceBean model, int position) {
                // The checked flag is changed on the bean itself and only that position is
                // redrawn. getDeviceList hands these same beans back, so toggles are visible to
                // whoever reads the list.
                model.setChecked(!model.isChecked());
                mGroupDeviceAdapter.notifyItemChanged(position);
            }
        });
        mDeviceListView.setAdapter(mGroupDeviceAdapter);
    }

    private void initSwipeRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(R.color.tuya_red);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads through the presenter; the spinner is only cleared when
                // loadFinish is called.
                mGroupDeviceListPresenter.loadDevices();
            }
        });
    }

    @Override
    public void loadFinish() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void updateDeviceList(List<GroupDeviceBean> deviceBeanList) {
        // A null list and an empty list are treated alike: the empty text shows, and the list and
        // select tip are hidden. The adapter keeps its previous devices, just hidden. For example,
        // three beans replace the adapter contents and the grid and tip are shown.
        if (deviceBeanList != null && deviceBeanList.size() > 0) {
            mGroupDeviceAdapter.replaceDevices(deviceBeanList);
            mTVEmpty.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            setViewVisible(mSelectTipView);
        } else {
            mTVEmpty.setVisibility(View.VISIBLE);
            setViewGone(mSelectTipView);
            mSwipeRefreshLayout.setVisibility(View.GONE);

        }
    }

    public void refreshList() {
        if (mGroupDeviceAdapter != null) {
            mGroupDeviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public List<GroupDeviceBean> getDeviceList() {
        // Before initAdapter has run, this returns a new empty list instead of null.
        return mGroupDeviceAdapter == null ? new ArrayList<GroupDeviceBean>() : mGroupDeviceAdapter.getDevices();
    }

    @Override
    public void finishActivity() {
        // Closing goes through onBackPressed rather than finish, so back handling in the class
        // hierarchy still applies.
        onBackPressed();
    }

    @Override
    public void showEditGroupView() {
        // Edit and create modes both set the same title.
        setTitle(R.string.group_title_select_device);
    }

    @Override
    public void showCreateGroupView() {
        setTitle(R.string.group_title_select_device);
    }

    @Override
    public String getGroupName() {
        return mGroupNameETView.getText().toString();
    }

    @Override
    public void setGroupName(String name) {
        mGroupNameETView.setText(name);
    }
}

/*
 * Screen for picking devices for a group, opened either to create a group in a room or to edit an
 * existing group by id. onCreate builds the views, then creates GroupDeviceListPresenter with this
 * activity as its IGroupDeviceListView. Those view methods fill the three-column grid, drive the
 * spinner and loading dialog, and read or set the group name. Tapping a cell flips that device's
 * checked flag in place, and the toolbar done button forwards to the presenter. The adapter's list
 * is the state shared by the grid and getSelectedDevices.
 */
package com.tuya.smart.panel.kaegroup.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.panel.kaegroup.adapter.KAEGroupDeviceAdapter;
import com.tuya.smart.panel.kaegroup.view.IGroupDeviceListView;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.ClickBinder;
import unnamed.GroupDeviceListPresenter;
import unnamed.R;
import unnamed.ProgressDialogUtil;
import unnamed.SpaceItemDecoration;

public class KAEGroupDeviceListActivity extends BaseActivity implements IGroupDeviceListView {


    private GroupDeviceListPresenter presenter;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView deviceList;
    public TextView emptyView;
    private EditText groupNameEdit;
    private KAEGroupDeviceAdapter adapter;
    private View selectTipView;
    private TextView doneMenuView;

    /**
     * Create-mode entry: carries product id, room id and uiId but no group id; uiId is stored
     * under the key extra_product_bean as written.
     */
    public static void launch(Context context, String productId, String roomId, String uiId) {
        Intent intent = new Intent(context, KAEGroupDeviceListActivity.class);
        intent.putExtra("extra_product_id", productId);
        intent.putExtra("extra_product_bean", uiId);
        intent.putExtra("roomId", roomId);

        context.startActivity(intent);
    }

    /**
     * 修改群组
     */
    public static void launch(Context context, long groupId, String productId, String uiId) {
        // Edit-mode variant: a group id replaces the room id, and the product id and uiId use the
        // same keys as the create overload.
        Intent intent = new Intent(context, KAEGroupDeviceListActivity.class);
        intent.putExtra("extra_group_id", groupId);
        intent.putExtra("extra_product_id", productId);
        intent.putExtra("extra_product_bean", uiId);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kae_activity_group_edit);

        // Order matters: initViews must run before initAdapter and initRefresh, which use
        // deviceList and refreshLayout; the done listener reaches presenter only when clicked, so
        // initToolbar can run first.
        initToolbar();
        initViews();
        initPresenter();
        initAdapter();
        initRefresh();
    }

    @Override
    public void showLoading() {
        // Posting queues setRefreshing(true) behind pending layout work on the view's thread; the
        // null check runs at that later time, not at the call.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(true);
                }
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setDisplayHomeAsUpEnabled();
        setTitle(getString(R.string.group_title_select_device));

        doneMenuView = (TextView)findViewById(R.id.toolbar_menu);
        // Tracks the click, then passes the fixed action_done id to the presenter, which owns the
        // done handling.
        ClickBinder.bind(doneMenuView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                presenter.onMenuClick(R.id.action_done);
            }
        });
    }


    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_group_edit_container);
        // The pull gesture is off, so the spinner appears only through showLoading and
        // hideLoading.
        refreshLayout.setEnabled(false);

        deviceList = (RecyclerView) findViewById(R.id.lv_group_device_list);
        // Three columns, scrolling vertically.
        deviceList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        deviceList.addItemDecoration(new SpaceItemDecoration(8));

        emptyView = (TextView) findViewById(R.id.tv_home_operation_group_default);
        emptyView.setVisibility(View.GONE);
        emptyView.setText(R.string.ty_group_no_device);

        groupNameEdit = (EditText) findViewById(R.id.et_group_name_edit);
        selectTipView = findViewById(R.id.tv_select_tip);

        groupNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the keyboard is hidden.
                hideKeyboard();
                return false;
            }
        });
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides only when some view has focus and a window token, since hideSoftInputFromWindow
        // needs that token; HIDE_NOT_ALWAYS leaves a keyboard the user forced open.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void initPresenter() {
        presenter = new GroupDeviceListPresenter(this, this);
    }

    private void initAdapter() {
        // Starts with an empty list that the adapter keeps and mutates; real data arrives later
        // through showDeviceList.
        adapter = new KAEGroupDeviceAdapter(this, R.layout.kae_device_list_item, new ArrayList<GroupDeviceBean>());
        adapter.setOnItemClickListener(new KAEGroupDeviceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GroupDeviceBean element, int position) {
                // Flips the checked flag on the bean itself, then redraws only that cell so its
                // check mark follows; no separate selection set exists.
                element.setChecked(!element.isChecked());
                adapter.notifyItemChanged(position);
            }
        });
        deviceList.setAdapter(adapter);
    }

    private void initRefresh() {
        refreshLayout.setColorSchemeResources(R.color.tuya_red);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }
        });
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showDeviceList(List<GroupDeviceBean> deviceList) {
        // Null or empty shows the empty text and hides the grid and the tip, leaving the adapter's
        // previous contents in place. Example: a three-device list replaces the grid contents and
        // brings back the grid and the tip.
        if (deviceList != null && deviceList.size() > 0) {
            adapter.replaceDevices(deviceList);
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            setViewVisible(selectTipView);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            setViewGone(selectTipView);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public List<GroupDeviceBean> getSelectedDevices() {
        // adapter is null only before initAdapter runs in onCreate. Otherwise returns the
        // adapter's own list, checked and unchecked entries together, not a copy.
        if (adapter == null) {
            return new ArrayList<>();
        }
        return adapter.getDevices();
    }

    @Override
    public void finishActivity() {
        // Goes through onBackPressed rather than finish, so any back handling in this class
        // hierarchy runs too.
        onBackPressed();
    }

    @Override
    public void resetTitle() {
        // resetTitle and showDefaultTitle both set the same select-device title.
        setTitle(R.string.group_title_select_device);
    }

    @Override
    public void showDefaultTitle() {
        setTitle(R.string.group_title_select_device);
    }

    @Override
    public String getGroupName() {
        return groupNameEdit.getText().toString();
    }

    @Override
    public void setGroupName(String name) {
        groupNameEdit.setText(name);
    }

    @Override
    public void showLoadingDialog() {
        ProgressDialogUtil.show(this, getString(R.string.loading));
    }

    @Override
    public void hideLoadingDialog() {
        ProgressDialogUtil.dismiss();
    }

    @Override
    public String getPageName() {
        return "KAEGroupDeviceListActivity";
    }
}

/*
 * Screen where the user picks devices for a group and types its name, shown in a three-column grid
 * where tapping a device flips that bean's checked flag. The activity is the view half of a
 * presenter pairing: swipe-to-refresh and the toolbar done button are forwarded to the presenter.
 * It exposes view methods that show devices, start and stop the refresh spinner, read and set the
 * group name, show a loading dialog and close the page. Two static entry points start it, one with
 * product, device, room and category extras and one with only a group id.
 */
package com.tuya.smart.panel.feitgroup.activity;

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
import com.tuya.smart.panel.feitgroup.adapter.GroupDeviceAdapter;
import com.tuya.smart.panel.feitgroup.view.IGroupDeviceListView;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.ClickUtil;
import unnamed.GroupDeviceListPresenter;
import unnamed.LoadingDialogUtil;
import unnamed.R;
import unnamed.SpaceItemDecoration;

/**
 * 群操作，成员列表，添加设备的列表
 */
public class FeitGroupDeviceListActivity extends BaseActivity implements IGroupDeviceListView {
    public RecyclerView deviceList;
    public TextView emptyView;
    /**
     * Its backing list holds every shown device, and each bean carries its own checked flag.
     */
    private GroupDeviceAdapter deviceAdapter;
    private GroupDeviceListPresenter presenter;
    public SwipeRefreshLayout refreshLayout;
    private EditText groupNameEdit;
    private TextView toolbarMenu;
    private View selectTip;

    /**
     * Puts product id, device id, room id and category under fixed extra keys; no
     * FLAG_ACTIVITY_NEW_TASK is added, so the context is expected to be an activity.
     */
    public static void start(Context context, String productId, String devId, String roomId, String category) {
        Intent intent = new Intent(context, FeitGroupDeviceListActivity.class);
        intent.putExtra("extra_product_id", productId);
        intent.putExtra("extra_dev_id", devId);
        intent.putExtra("roomId", roomId);
        intent.putExtra("extra_product_category", category);
        context.startActivity(intent);
    }

    /**
     * Carries only extra_group_id, so none of the product, device, room or category extras are
     * present on this path.
     */
    public static void startWithGroupId(Context context, long groupId) {
        Intent intent = new Intent(context, FeitGroupDeviceListActivity.class);
        intent.putExtra("extra_group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feit_activity_group_edit);
        // Order matters: initViews finds the list and refresh layout that initAdapter and
        // initRefresh use, and the refresh listener calls the presenter; the toolbar listener
        // reads presenter only on click, so it can be set up first.
        initToolbar();
        initViews();
        initPresenter();
        initAdapter();
        initRefresh();
    }

    @Override
    public void showRefreshing() {
        // Posted rather than set directly, so setRefreshing runs from the view's message queue
        // after the current layout work instead of during onCreate-time setup.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(true);
                }
            }
        });
    }

    /*
     * 初始化标题栏菜单，用于确定创建/更新操作
     */
    @Override
    public void initToolbar() {
        super.initToolbar();
        setDisplayHomeAsUpEnabled();
        setTitle(getString(R.string.group_title_select_device));
        toolbarMenu = (TextView) findViewById(R.id.toolbar_menu);
        ClickUtil.setOnClickListener(toolbarMenu, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewTrackerAgent.onClick(view);
                // The done text is routed to the presenter with R.id.action_done, the same id an
                // options menu item would carry.
                presenter.onMenuClick(R.id.action_done);
            }
        });
    }

    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl_group_edit_container);
        deviceList = (RecyclerView) findViewById(R.id.lv_group_device_list);
        // Three columns, laid out vertically; item spacing comes from the decoration below.
        deviceList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        deviceList.addItemDecoration(new SpaceItemDecoration(8));
        emptyView = (TextView) findViewById(R.id.tv_home_operation_group_default);
        // The empty text starts hidden; showDevices toggles it against the refresh container.
        emptyView.setVisibility(View.GONE);
        emptyView.setText(R.string.ty_group_no_device);
        groupNameEdit = (EditText) findViewById(R.id.et_group_name_edit);
        selectTip = findViewById(R.id.tv_select_tip);
        groupNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                hideKeyboard();
                // Returning false keeps the editor's default action handling after the keyboard is
                // hidden.
                return false;
            }
        });
    }

    //隐藏软键盘
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view or no window token there is no window to hide the keyboard from, so
        // the call is skipped.
        if (imm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initPresenter() {
        presenter = new GroupDeviceListPresenter(this, this);
    }

    private void initAdapter() {
        // Starts on an empty list that replaceDevices later refills in place.
        deviceAdapter = new GroupDeviceAdapter(this, R.layout.feit_device_list_item, new ArrayList<>());
        deviceAdapter.setOnItemClickListener(new GroupDeviceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, GroupDeviceBean groupDeviceBean, int position) {
                // Flips the bean's own checked flag and rebinds only that row, which shows or
                // hides its select marker.
                groupDeviceBean.setChecked(!groupDeviceBean.isChecked());
                deviceAdapter.notifyItemChanged(position);
            }
        });
        deviceList.setAdapter(deviceAdapter);
    }

    private void initRefresh() {
        refreshLayout.setColorSchemeResources(R.color.tuya_red);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe only asks the presenter to reload; the spinner is turned off
                // separately through stopRefresh.
                presenter.refresh();
            }
        });
    }

    @Override
    public void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showDevices(List<GroupDeviceBean> deviceBeans) {
        // A null or empty result shows the empty text and hides both the refresh container and the
        // select tip; otherwise the adapter's list is replaced and both come back.
        if (deviceBeans != null && deviceBeans.size() > 0) {
            deviceAdapter.replaceDevices(deviceBeans);
            emptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            setViewVisible(selectTip);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            setViewGone(selectTip);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public List<GroupDeviceBean> getSelectedDevices() {
        // Returns the adapter's live list, checked and unchecked beans alike; a new empty list is
        // returned only before initAdapter has run.
        return null == deviceAdapter ? new ArrayList<>() : deviceAdapter.getDevices();
    }

    @Override
    public void finishActivity() {
        // Goes through onBackPressed instead of finish, so any back handling in the base class
        // still applies.
        onBackPressed();
    }

    @Override
    public void resetTitle() {
        setTitle(R.string.group_title_select_device);
    }

    @Override
    public void showDefaultTitle() {
        setTitle(R.string.group_title_select_device);
    }

    @Override
    public String getGroupName() {
        // Raw text as typed, with no trimming, so it may be empty.
        return groupNameEdit.getText().toString();
    }

    @Override
    public void setGroupName(String name) {
        groupNameEdit.setText(name);
    }

    @Override
    public void showLoadingDialog() {
        LoadingDialogUtil.showLoading(FeitGroupDeviceListActivity.this, getString(R.string.loading));
    }

    @Override
    public void hideLoadingDialog() {
        LoadingDialogUtil.hideLoading();
    }

    @Override
    public String getPageName() {
        return "GroupDeviceListActivity";
    }
}

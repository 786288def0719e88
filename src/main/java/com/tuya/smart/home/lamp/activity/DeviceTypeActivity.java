/*
 * Lists device types to start creating a group. The presenter is created and asked to load types.
 * Results come back through updateTypeList into the adapter. Tapping a row opens
 * GroupDeviceListActivity in add mode with that type's product id. The activity is registered on
 * the Tuya SDK event bus for its lifetime, and any PageCloseEventModel finishes it.
 */
package com.tuya.smart.home.lamp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tuya.smart.home.R;
import com.tuya.smart.home.group.activity.GroupDeviceListActivity;
import com.tuya.smart.home.lamp.adapter.DevTypeAdapter;
import com.tuya.smart.home.lamp.view.IDeviceTypeView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.base.activity.BaseActivity;
import com.tuyasmart.stencil.bean.DeviceTypeBeanWrapper;
import com.tuyasmart.stencil.event.PageCloseEvent;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;

import java.util.List;

import unnamed.DeviceTypePresenter;
import unnamed.PageNavigator;
import unnamed.ToastUtil;

public class DeviceTypeActivity extends BaseActivity implements IDeviceTypeView, PageCloseEvent {

    private DeviceTypePresenter mPresenter;
    private static final String TAG = "DeviceTypeActivity";
    private DevTypeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_type);
        initTitle();
        initView();
        // initView runs first so mAdapter exists if loadTypes delivers data through
        // updateTypeList.
        initPresenter();
        // Paired with unregister in onDestroy; otherwise the bus would still hold and call this
        // destroyed activity.
        TuyaSdk.getEventBus().register(this);
    }

    private void initPresenter() {
        mPresenter = new DeviceTypePresenter(this, this);
        mPresenter.loadTypes();
    }

    private void initTitle() {
        initToolbar();
        setTitle(getString(R.string.group_create));
        setDisplayHomeAsUpEnabled();
    }

    private void initView() {
        ListView listView = (ListView) findViewById(R.id.rv_device_type);
        mAdapter = new DevTypeAdapter(this);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DeviceTypeBeanWrapper deviceBean = (DeviceTypeBeanWrapper) mAdapter.getItem(i);
                // An empty device id is passed because the start comes from a type, not a specific
                // device.
                GroupDeviceListActivity.startAdd(DeviceTypeActivity.this, deviceBean.getTypeBean().getPid(), "");
            }
        });
    }

    @Override
    public void updateTypeList(List<DeviceTypeBeanWrapper> data) {
        mAdapter.setData(data);
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this screen directly; navigation is handed to PageNavigator with the
        // constant 4.
        PageNavigator.navigate(this, 4);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TuyaSdk.getEventBus().unregister(this);
        // The presenter is released after the activity leaves the event bus.
        mPresenter.onDestroy();
    }

    @Override
    public void onEvent(PageCloseEventModel eventModel) {
        finish();
    }
}

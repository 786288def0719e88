/*
 * Lists device types for group creation and forwards the user's pick to a presenter. onCreate
 * builds the list and its adapter before creating the presenter, and loadDeviceTypes is called as
 * soon as the presenter exists, so an adapter is already in place for showDeviceTypes to fill. A
 * tap passes the chosen type's product id and category together with the room id the screen was
 * started with.
 */
package com.tuya.smart.panel.feitgroup.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.deviceconfig.base.bean.DeviceTypeBeanWrapper;
import com.tuya.smart.panel.feitgroup.view.IGroupSelectTypeView;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.DeviceTypeAdapter;
import unnamed.GroupSelectTypePresenter;
import unnamed.R;

public class FeitGroupSelectTypeActivity extends BaseActivity implements IGroupSelectTypeView {

    private ListView typeList;
    private DeviceTypeAdapter typeAdapter;
    private GroupSelectTypePresenter presenter;
    /**
     * Starts as empty text but is overwritten in initTypeList by the roomId extra, which is null
     * when the extra was not supplied.
     */
    private String roomId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feit_activity_group_select_type);
        initToolbar();
        initTypeList();
        initPresenter();
    }

    private void initTypeList() {
        Intent intent = getIntent();
        roomId = intent.getStringExtra("roomId");
        typeAdapter = new DeviceTypeAdapter(this);
        typeList = (ListView) findViewById(R.id.rv_device_type);
        typeList.setAdapter(typeAdapter);
        typeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ViewTrackerAgent.onItemClick(parent, view, position, id);
                // Adapter items are cast to DeviceTypeBeanWrapper; the pid and category both come
                // from its wrapped type bean.
                DeviceTypeBeanWrapper typeBeanWrapper = (DeviceTypeBeanWrapper) typeAdapter.getItem(position);
                presenter.onTypeSelected(typeBeanWrapper.getTypeBean().getPid(), roomId, typeBeanWrapper.getTypeBean().getCategory());
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setDisplayHomeAsUpEnabled();
        setTitle(getString(R.string.group_create));
    }

    private void initPresenter() {
        presenter = new GroupSelectTypePresenter(this, this);
        presenter.loadDeviceTypes();
    }

    @Override
    public void showDeviceTypes(List<DeviceTypeBeanWrapper> list) {
        // Hands the whole list to the adapter; this screen has no separate empty state.
        typeAdapter.setData(list);
    }

    @Override
    public void closePage() {
        // Calls finish directly, so the back-press path is not involved here.
        finish();
    }

    public static void start(Context context, String roomId) {
        // Only the room id is passed, under the same roomId key that initTypeList reads.
        Intent intent = new Intent(context, FeitGroupSelectTypeActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    public String getPageName() {
        return "GroupSelectTypeActivity";
    }
}

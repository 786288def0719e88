/*
 * Lists device types for creating a group and passes the tapped type to GroupSelectTypePresenter.
 * onCreate builds the list and adapter first, then creates the presenter and asks it to load
 * types. The types land in the adapter through showDeviceTypes, so the adapter must exist before
 * loadDeviceTypes runs. closePage lets the presenter finish the screen, and launch passes a room
 * id as an extra.
 */
package com.tuya.smart.panel.kaegroup.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.panel.kaegroup.bean.DeviceTypeBeanWrapper;
import com.tuya.smart.panel.kaegroup.view.IGroupSelectTypeView;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.ClickGuard;
import unnamed.DeviceTypeAdapter;
import unnamed.GroupSelectTypePresenter;
import unnamed.R;

public class KAEGroupSelectTypeActivity extends BaseActivity implements IGroupSelectTypeView {
    private ListView typeList;
    private DeviceTypeAdapter adapter;
    private String roomId = "";
    private GroupSelectTypePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kae_activity_group_select_type);

        initToolbar();
        initTypeList();
        initPresenter();
    }


    private void initTypeList() {
        adapter = new DeviceTypeAdapter(this);
        typeList = (ListView) findViewById(R.id.rv_device_type);
        typeList.setAdapter(adapter);
        typeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap is tracked before the fast-click check, so dropped repeat taps are still
                // recorded; only taps that pass the check reach the presenter.
                ViewTrackerAgent.onItemClick(parent, view, position, id);
                if (ClickGuard.isFastClick()) {
                    return;
                }

                // The cast assumes every adapter item is a DeviceTypeBeanWrapper, which holds
                // while setData receives only that type.
                DeviceTypeBeanWrapper wrapper = (DeviceTypeBeanWrapper) adapter.getItem(position);
                presenter.onTypeSelected(wrapper);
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
    public void showDeviceTypes(List<DeviceTypeBeanWrapper> categories) {
        adapter.setData(categories);
    }

    @Override
    public void closePage() {
        finish();
    }

    public static void launch(Context context, String roomId) {
        Intent intent = new Intent(context, KAEGroupSelectTypeActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    public String getPageName() {
        return "GroupSelectTypeActivity";
    }
}

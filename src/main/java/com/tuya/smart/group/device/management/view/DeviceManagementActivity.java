package com.tuya.smart.group.device.management.view;

import android.app.Activity;

import com.tuya.smart.group.view.classic.activity.FamilyClassicGroupListActivity;

/**
 * Group management opened by the "group_management" route: the group list of the route's home,
 * to manage its groups (edit); back returns RESULT_OK to the caller.
 */
public class DeviceManagementActivity extends FamilyClassicGroupListActivity {
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }
}

/*
 * Reuses the alarm list screen for a group: besides the base extras it reads a group id, and
 * builds a GroupAlarmListPresenter with it instead of a task name.
 */
package com.tuya.smart.panel.feitalarm.activity;

import android.os.Bundle;

import unnamed.GroupAlarmListPresenter;

public class FeitGroupAlarmActivity extends FeitAlarmActivity {

    private long groupId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadIntentData() {
        super.loadIntentData();
        // Falls back to -1 when the extra is absent.
        groupId = getIntent().getLongExtra("extra_group_id", -1L);
    }

    @Override
    protected void initPresenter() {
        presenter =  new GroupAlarmListPresenter(this, this, gwId, devId, groupId, alarmDpBeans);
    }
}

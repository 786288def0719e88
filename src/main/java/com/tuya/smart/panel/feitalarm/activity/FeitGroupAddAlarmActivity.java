/*
 * Reuses the alarm setting screen but builds a GroupAddAlarmPresenter with an empty task name.
 */
package com.tuya.smart.panel.feitalarm.activity;

import unnamed.GroupAddAlarmPresenter;

public class FeitGroupAddAlarmActivity extends FeitAlarmSettingActivity {

    @Override
    protected void initPresenter() {
        presenter = new GroupAddAlarmPresenter(this, this, alarmTimerWrapper, "");
    }

}

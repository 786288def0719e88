/*
 * View contract for an alarm list: refresh a single timer, drop one item, show a whole list, and
 * report an alarm count.
 */
package com.tuya.smart.panel.feitalarm.view;

import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.panel.feitalarm.bean.AlarmItemBean;

import java.util.ArrayList;

public interface IAlarmListView {
    void refreshTimer(AlarmTimerBean alarmTimerBean);

    void removeAlarmItem(AlarmItemBean alarmItemBean);

    void showAlarmList(ArrayList<AlarmItemBean> alarmList);

    int getAlarmCount();
}

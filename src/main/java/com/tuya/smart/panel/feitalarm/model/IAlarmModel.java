/*
 * Alarm model contract: update a timer with an int code, add an alarm item, or delete one by task
 * id.
 */
package com.tuya.smart.panel.feitalarm.model;

import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.panel.feitalarm.bean.AlarmItemBean;

public interface IAlarmModel {
    void updateAlarmTimer(AlarmTimerBean alarmTimerBean, int code);

    void addAlarmItem(AlarmItemBean alarmItemBean);

    void deleteAlarm(String taskId);
}

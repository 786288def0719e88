/*
 * Setting-screen model contract that saves or removes one wrapped alarm timer bean.
 */
package com.tuya.smart.panel.feitalarm.model;

import com.tuya.smart.panel.feitalarm.bean.AlarmTimerWrapperBean;

public interface IAlarmSettingModel {
    void saveAlarm(AlarmTimerWrapperBean alarmTimerWrapperBean);

    void removeAlarm(AlarmTimerWrapperBean alarmTimerWrapperBean);
}

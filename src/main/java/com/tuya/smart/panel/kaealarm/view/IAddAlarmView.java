/*
 * Contract for an add-alarm screen: a caller pushes clock mode, name and datapoint list in, then
 * reads back the user's time, repeat, type and enabled values.
 */
package com.tuya.smart.panel.kaealarm.view;

import com.tuyasmart.stencil.bean.AlarmDpBean;

import java.util.List;

public interface IAddAlarmView {

    enum ClockMode {
        MODE_12,
        MODE_24
    }

    void setClockMode(ClockMode mode);

    void setAlarmName(String name);

    void showDpList(List<AlarmDpBean> dpList);

    int getHour();

    int getMinute();

    int getRepeatDays();

    int getAlarmType();

    int isAlarmEnabled();
}

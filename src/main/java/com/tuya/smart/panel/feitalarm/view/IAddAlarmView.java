package com.tuya.smart.panel.feitalarm.view;

import com.tuyasmart.stencil.bean.AlarmDpBean;

import java.util.List;

/**
 * Getters return what the user has picked; setters push the format, data point list and repeat
 * days into the screen.
 */
public interface IAddAlarmView {

    enum TimeFormat {
        MODE_12,
        MODE_24
    }

    int getHour();

    int getMinute();

    int getOffHour();

    int getOffMinute();

    int getAlarmMode();

    void setTimeFormat(TimeFormat timeFormat);

    void showDpList(List<AlarmDpBean> dpList);

    void showRepeat(String loops);
}

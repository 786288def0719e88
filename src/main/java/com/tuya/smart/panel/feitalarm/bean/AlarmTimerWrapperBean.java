/*
 * Parcelable bundle of the data needed to add or edit an alarm: a mode flag, gateway and device
 * ids, the on and off timers, a list of AlarmDpBean entries and a group id. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them. Any field added to one side
 * must be added at the same position on the other.
 */
package com.tuya.smart.panel.feitalarm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuyasmart.stencil.bean.AlarmDpBean;

import java.util.ArrayList;
import java.util.List;

public class AlarmTimerWrapperBean implements Parcelable {
    /**
     * mode defaults to 0, so a wrapper that never has setMode called is treated as MODE_ADD.
     */
    public static final int MODE_ADD = 0;
    public static final int MODE_EDIT = 1;

    private int mode;
    private AlarmTimerBean alarmTimerBeanOn;
    private AlarmTimerBean alarmTimerBeanOff;
    private String gwId;
    private String devId;
    private List<AlarmDpBean> alarmDpBeanList;
    /**
     * Stays 0 unless setGroupId is called, and is carried through parcelling as the last value.
     */
    private long groupId;

    public AlarmTimerWrapperBean() {
        // Starts empty rather than null, so getAlarmDpBeanList can be iterated right away.
        alarmDpBeanList = new ArrayList<>();
    }

    /**
     * Order read: mode, gwId, devId, on timer, off timer, dp list, groupId.
     */
    public AlarmTimerWrapperBean(Parcel in) {
        this.mode = in.readInt();
        this.gwId = in.readString();
        this.devId = in.readString();
        this.alarmTimerBeanOn = in.readParcelable(AlarmTimerBean.class.getClassLoader());
        this.alarmTimerBeanOff = in.readParcelable(AlarmTimerBean.class.getClassLoader());
        // readTypedList fills an existing list, so a fresh one is created before reading.
        this.alarmDpBeanList = new ArrayList<>();
        in.readTypedList(this.alarmDpBeanList, AlarmDpBean.CREATOR);
        this.groupId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mode);
        dest.writeString(this.gwId);
        dest.writeString(this.devId);
        dest.writeParcelable(this.alarmTimerBeanOn, flags);
        dest.writeParcelable(this.alarmTimerBeanOff, flags);
        dest.writeTypedList(this.alarmDpBeanList);
        dest.writeLong(this.groupId);
    }

    public static final Creator<AlarmTimerWrapperBean> CREATOR = new Creator<AlarmTimerWrapperBean>() {
        @Override
        public AlarmTimerWrapperBean createFromParcel(Parcel source) {
            return new AlarmTimerWrapperBean(source);
        }

        @Override
        public AlarmTimerWrapperBean[] newArray(int size) {
            return new AlarmTimerWrapperBean[size];
        }
    };

    public String getGwId() {
        return gwId;
    }

    public void setGwId(String gwId) {
        this.gwId = gwId;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public AlarmTimerBean getAlarmTimerBeanOn() {
        return alarmTimerBeanOn;
    }

    public void setAlarmTimerBeanOn(AlarmTimerBean alarmTimerBeanOn) {
        this.alarmTimerBeanOn = alarmTimerBeanOn;
    }

    public AlarmTimerBean getAlarmTimerBeanOff() {
        return alarmTimerBeanOff;
    }

    public void setAlarmTimerBeanOff(AlarmTimerBean alarmTimerBeanOff) {
        this.alarmTimerBeanOff = alarmTimerBeanOff;
    }


    public List<AlarmDpBean> getAlarmDpBeanList() {
        return alarmDpBeanList;
    }

    public void setAlarmDpBeanList(List<AlarmDpBean> alarmDpBeanList) {
        this.alarmDpBeanList = alarmDpBeanList;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }


    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
}

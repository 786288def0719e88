package com.tuya.smart.android.device.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the device SDK's timer bean: one timer of a device or group (id, "HH:mm" time,
 * seven-day loops string, status 1 on / 0 off, and the data points it sets as JSON).
 */
public class AlarmTimerBean implements Parcelable {
    private String timerId;
    private String time;
    private String loops;
    private int status;
    private String value;

    public AlarmTimerBean() {
    }

    protected AlarmTimerBean(Parcel in) {
        timerId = in.readString();
        time = in.readString();
        loops = in.readString();
        status = in.readInt();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timerId);
        dest.writeString(time);
        dest.writeString(loops);
        dest.writeInt(status);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlarmTimerBean> CREATOR = new Creator<AlarmTimerBean>() {
        @Override
        public AlarmTimerBean createFromParcel(Parcel source) {
            return new AlarmTimerBean(source);
        }

        @Override
        public AlarmTimerBean[] newArray(int size) {
            return new AlarmTimerBean[size];
        }
    };

    public String getTimerId() {
        return timerId;
    }

    public void setTimerId(String timerId) {
        this.timerId = timerId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLoops() {
        return loops;
    }

    public void setLoops(String loops) {
        this.loops = loops;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Parcelable pair of alarm timers, one for turning on and one for turning off; either may be null.
 * The adapter reads them to decide which times to show and which timer drives the row's switch.
 */
package com.tuya.smart.panel.feitalarm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tuya.smart.android.device.bean.AlarmTimerBean;

public class AlarmItemBean implements Parcelable {
    private AlarmTimerBean timeOn;
    private AlarmTimerBean timeOff;

    public AlarmTimerBean getTimeOn() {
        return timeOn;
    }

    public void setTimeOn(AlarmTimerBean timeOn) {
        this.timeOn = timeOn;
    }

    public AlarmTimerBean getTimeOff() {
        return timeOff;
    }

    public void setTimeOff(AlarmTimerBean timeOff) {
        this.timeOff = timeOff;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor: timeOn first, then timeOff.
        // writeParcelable also records null, so a missing timer survives the round trip as null.
        dest.writeParcelable(this.timeOn, flags);
        dest.writeParcelable(this.timeOff, flags);
    }

    public AlarmItemBean() {
    }

    protected AlarmItemBean(Parcel in) {
        // The AlarmTimerBean class loader is needed for readParcelable to locate that class's
        // CREATOR.
        this.timeOn = in.readParcelable(AlarmTimerBean.class.getClassLoader());
        this.timeOff = in.readParcelable(AlarmTimerBean.class.getClassLoader());
    }

    public static final Creator<AlarmItemBean> CREATOR = new Creator<AlarmItemBean>() {
        @Override
        public AlarmItemBean createFromParcel(Parcel source) {
            return new AlarmItemBean(source);
        }

        @Override
        public AlarmItemBean[] newArray(int size) {
            return new AlarmItemBean[size];
        }
    };
}

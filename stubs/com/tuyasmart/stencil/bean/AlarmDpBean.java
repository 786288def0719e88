/*
 * Holds a data point's id, name and position-paired key and label lists, and writes them to a
 * Parcel in the order the Parcel constructor reads them back, so both must change together.
 */
package com.tuyasmart.stencil.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the framework's timer data-point bean: a data point a timer sets, its name, and
 * its values (rangeKeys) with their labels (rangeValues), paired by position. Parcelable, and
 * read and written by fastjson through its bean properties.
 */
public class AlarmDpBean implements Parcelable {
    private String dpId;
    private String dpName;
    private List<Object> rangeKeys = new ArrayList<>();
    private List<String> rangeValues = new ArrayList<>();

    public AlarmDpBean() {
    }

    protected AlarmDpBean(Parcel in) {
        dpId = in.readString();
        dpName = in.readString();
        in.readList(rangeKeys, getClass().getClassLoader());
        in.readStringList(rangeValues);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dpId);
        dest.writeString(dpName);
        dest.writeList(rangeKeys);
        dest.writeStringList(rangeValues);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlarmDpBean> CREATOR = new Creator<AlarmDpBean>() {
        @Override
        public AlarmDpBean createFromParcel(Parcel source) {
            return new AlarmDpBean(source);
        }

        @Override
        public AlarmDpBean[] newArray(int size) {
            return new AlarmDpBean[size];
        }
    };

    public String getDpId() {
        return dpId;
    }

    public void setDpId(String dpId) {
        this.dpId = dpId;
    }

    public String getDpName() {
        return dpName;
    }

    public void setDpName(String dpName) {
        this.dpName = dpName;
    }

    public List<Object> getRangeKeys() {
        return rangeKeys;
    }

    public void setRangeKeys(List<Object> rangeKeys) {
        this.rangeKeys = rangeKeys;
    }

    public List<String> getRangeValues() {
        return rangeValues;
    }

    public void setRangeValues(List<String> rangeValues) {
        this.rangeValues = rangeValues;
    }
}

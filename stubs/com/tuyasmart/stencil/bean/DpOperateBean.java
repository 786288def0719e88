package com.tuyasmart.stencil.bean;

/**
 * Stand-in for the app framework's data-point operation bean: one data point of a device (or of a
 * group, groupId -1 for none) and its value, as the shortcut dialogs carry it in JSON.
 */
public class DpOperateBean {
    public String devId;
    public long groupId = -1;
    public String dpId;
    public Object value;

    public String getDevId() { return devId; }
    public long getGroupId() { return groupId; }
    public String getDpId() { return dpId; }
    public Object getValue() { return value; }
}

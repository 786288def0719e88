/*
 * Holds a device's link mode and state description as a plain data object. Each setter stores its
 * argument in a private field and then makes a series of TraceHelper calls; each getter returns
 * the field unchanged.
 */
package com.tuya.smart.panel.base.kaegroup.bean;

import androidx.annotation.Keep;

import unnamed.TraceHelper;

@Keep
public class DeviceStatusBean {
    /**
     * Stays 0 until setLinkMode is called; no range check is applied, so any int is accepted.
     */
    private int linkMode;
    /**
     * Stays null until setStateDes runs; null and empty strings are stored exactly as given.
     */
    private String stateDes;

    public int getLinkMode() {
        return linkMode;
    }

    public String getStateDes() {
        return stateDes;
    }

    public void setLinkMode(int linkMode) {
        // The field is assigned before any TraceHelper call, so the new value is set before those
        // calls run.
        this.linkMode = linkMode;
        TraceHelper.traceValue(0);
        TraceHelper.trace();
        TraceHelper.traceValue(0);
    }

    public void setStateDes(String stateDes) {
        // As in setLinkMode, the store comes first and the TraceHelper calls follow; none of them
        // read or change stateDes.
        this.stateDes = stateDes;
        TraceHelper.trace();
        TraceHelper.traceValue(0);
        TraceHelper.traceValue(0);
        TraceHelper.traceValue(0);
        TraceHelper.trace();
        TraceHelper.trace();
        TraceHelper.traceValue(0);
        TraceHelper.traceValue(0);
        TraceHelper.trace();
        TraceHelper.traceValue(0);
        TraceHelper.trace();
        TraceHelper.trace();
        TraceHelper.traceValue(0);
        TraceHelper.trace();
        TraceHelper.trace();
        TraceHelper.trace();
        TraceHelper.traceValue(0);
        TraceHelper.traceValue(0);
        TraceHelper.trace();
        TraceHelper.traceValue(0);
        TraceHelper.trace();
        TraceHelper.traceValue(0);
        TraceHelper.trace();
        TraceHelper.traceValue(0);
        TraceHelper.trace();
        TraceHelper.trace();
        TraceHelper.traceValue(0);
        TraceHelper.traceValue(0);
        TraceHelper.traceValue(0);
        TraceHelper.traceValue(0);
        TraceHelper.traceValue(0);
        TraceHelper.trace();
        TraceHelper.traceValue(0);
        TraceHelper.traceValue(0);
        TraceHelper.trace();
        TraceHelper.traceValue(0);
        TraceHelper.traceValue(0);
        TraceHelper.trace();
        TraceHelper.traceValue(0);
        TraceHelper.trace();
        TraceHelper.traceValue(0);
        TraceHelper.trace();
        TraceHelper.trace();
        TraceHelper.trace();
        TraceHelper.trace();
        TraceHelper.traceValue(0);
        TraceHelper.trace();
        TraceHelper.traceValue(0);
        TraceHelper.trace();
        TraceHelper.traceValue(0);
        TraceHelper.traceValue(0);
    }
}

package com.tuya.feitpanel.utils;

/** A light's property as the panel's timer uses it: the data point that switches it. */
public interface IDeviceProperty {
    int getDpId();
}

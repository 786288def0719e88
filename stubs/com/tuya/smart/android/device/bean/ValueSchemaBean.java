package com.tuya.smart.android.device.bean;

/** Stand-in for the SDK's value data-point schema: range, step and scale. */
public class ValueSchemaBean {
    public int min;
    public int max;
    public int step = 1;
    public int scale;
    public String unit;

    public int getMin() { return min; }
    public int getMax() { return max; }
    public int getStep() { return step; }
    public int getScale() { return scale; }
    public String getUnit() { return unit; }
}

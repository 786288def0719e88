package com.tuya.smart.feitnativepanel.utils;

public interface IDeviceProperty {

    int getMinValue();

    int getMaxValue();

    int getStep();

    int getDefaultValue();

    int getSwitchDpId();

    int getPrecision();

    String getRangeLabel(int conditionalSymbol);

    String formatValue(float displayValue);

    boolean isValid();

    boolean isAvailable();

    float getFloatValue(int conditionalSymbol);

    String getDisplayText(int conditionalSymbol);

    String getCodeName(int conditionalSymbol);

    String getStyleLabel(ColorStyle conditionalSymbol);

    void setValue(Object value);
    /**
     * The only two values getStyleLabel can be given.
     */
    enum ColorStyle {
        SOFT,
        COOL
    }
}

package com.tuya.smart.uispecs.component;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for the UI kit's number picker: the platform NumberPicker, with a listener that gets this
 * type. The platform's text box keeps only digits, which blanks a formatted value such as "AM": here
 * it takes any text.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(context);
        acceptFormattedText();
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        acceptFormattedText();
    }

    private void acceptFormattedText() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                ((EditText) getChildAt(i)).setFilters(new InputFilter[0]);
            }
        }
    }

    public void disableWrapSelectorWheel() {
        setWrapSelectorWheel(false);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        super.setOnValueChangedListener((picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }
}

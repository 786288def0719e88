/*
 * Draws a horizontal warm-to-cool gradient band with a ring at the current percent, and lets the
 * user pick a percent by touch. Every touch event moves the ring, but the listener hears only the
 * percent at lift-off, so dragging gives live feedback and a single choice. Touches and outside
 * callers both go through updatePercent, which keeps the value within 0 to 1.
 */
package com.tuya.feitpanel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The colour temperature picker: a bar from warm (0) to cool (1) with a ring at the chosen
 * point. Letting go of a touch chooses the percent under the finger.
 */
public class ColorTemperaturePicker extends View {
    private static final int WARM = 0xffffb35c;
    private static final int COOL = 0xffd6e9ff;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mPercent;
    private OnPercentChooseListener mListener;

    public ColorTemperaturePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPercentChooseListener(OnPercentChooseListener listener) {
        mListener = listener;
    }

    public void updatePercent(float percent) {
        // Clamped, so a touch past either edge reads as 0 or 1; x = -20 on a 400-wide view gives
        // 0.
        mPercent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        // The band is a third of the height or a twelfth of the width, whichever is smaller,
        // centred vertically; a 600x90 view gives min(30, 50) = 30.
        float band = Math.min(getHeight() / 3f, getWidth() / 12f);
        // The gradient spans the full width, so percent 0 sits on warm and 1 on cool, which
        // matches the ring's x of percent times width.
        mPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, WARM, COOL, Shader.TileMode.CLAMP));
        canvas.drawRect(0, (getHeight() - band) / 2, getWidth(), (getHeight() + band) / 2, mPaint);
        // The shader is cleared before the ring is drawn, or the stroke would be painted with the
        // gradient instead of dark grey.
        mPaint.setShader(null);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(Color.DKGRAY);
        canvas.drawCircle(mPercent * getWidth(), getHeight() / 2f, band * 0.75f, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A width of 0 means the view has not been laid out and would cause a division by zero, so
        // the touch is refused.
        if (getWidth() == 0) {
            return false;
        }
        updatePercent(event.getX() / getWidth());
        if (event.getAction() == MotionEvent.ACTION_UP && mListener != null) {
            mListener.onPercentChoose(mPercent);
        }
        return true;
    }

    public interface OnPercentChooseListener {
        void onPercentChoose(float percent);
    }
}

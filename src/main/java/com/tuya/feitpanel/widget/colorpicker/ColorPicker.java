/*
 * Draws an HSV colour wheel only after showColorWheel is called, and keeps the chosen colour as
 * hue and saturation with the value fixed at 1. Touches set those two from the angle and distance
 * to the centre, then move the ring. The listener hears the colour only when the finger lifts.
 * setColor and getColor convert between RGB and the stored HSV, so a dark colour passed in comes
 * back at full brightness.
 */
package com.tuya.feitpanel.widget.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The colour wheel: hue round the circle, saturation from the centre out, full value. Letting go
 * of a touch chooses the colour under the finger (0xRRGGBB, no alpha), and a ring marks it.
 */
public class ColorPicker extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Hue runs 0 to 360 and saturation 0 to 1, with the value fixed at 1; it starts at white in
     * the centre.
     */
    private final float[] mHsv = {0f, 0f, 1f};
    /**
     * Until the wheel is shown, onDraw paints nothing, though touches still change the colour.
     */
    private boolean mShowWheel;
    private OnColorSelectedListener mListener;

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showColorWheel() {
        mShowWheel = true;
        invalidate();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        mListener = listener;
    }

    /** Moves the ring to the hue and saturation of color. */
    public void setColor(int color) {
        Color.colorToHSV(color, mHsv);
        // The value is forced to 1 because the wheel has no brightness; 0x800000 becomes hue 0 and
        // saturation 1, and getColor then gives 0xFF0000.
        mHsv[2] = 1f;
        invalidate();
    }

    public int getColor() {
        // Masking drops the alpha byte that HSVToColor sets, leaving 0xRRGGBB.
        return Color.HSVToColor(mHsv) & 0xffffff;
    }

    private float radius() {
        // This is the radius of the largest circle that fits the view, centred in it.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mShowWheel) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Seven stops at 0, 60 and so on up to 360 degrees; the last one repeats red so the sweep
        // closes without a seam.
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setShader(new SweepGradient(cx, cy, hues, null));
        canvas.drawCircle(cx, cy, radius(), mPaint);
        // A white centre fading to transparent at the rim adds saturation over the hues, from
        // white in the middle to full colour at the edge.
        mPaint.setShader(new RadialGradient(cx, cy, radius(), Color.WHITE, 0x00ffffff, Shader.TileMode.CLAMP));
        canvas.drawCircle(cx, cy, radius(), mPaint);
        mPaint.setShader(null);
        // Sweep angles and atan2 both run clockwise from the +x axis in screen coordinates, so the
        // ring lands where the hue was picked.
        double angle = Math.toRadians(mHsv[0]);
        float r = mHsv[1] * radius();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(Color.DKGRAY);
        canvas.drawCircle(cx + (float) (Math.cos(angle) * r), cy + (float) (Math.sin(angle) * r), radius() / 10, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero radius means the view has no size yet, and dividing by it would give infinity or
        // NaN.
        if (radius() == 0) {
            return false;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        // Atan2 returns -180 to 180, and adding 360 before taking the remainder maps that to 0 to
        // 360, so -90 becomes 270.
        mHsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        // Touches outside the wheel clamp to full saturation, so they pick the edge colour at that
        // angle.
        mHsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / radius());
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && mListener != null) {
            mListener.onColorSelected(getColor());
        }
        return true;
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }
}

/*
 * Draws a vertical bar whose lit part rises from the bottom in proportion to a level from 0 to 1,
 * and maps touches to that level by height. Unlike the colour temperature picker, it reports every
 * move to the listener as onDragging and the lift as onDragUp. Both calls receive the clamped
 * level.
 */
package com.tuya.feitpanel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The white light's drag switch: a tall bar lit from the bottom up to the brightness (0 to 1).
 * A drag reports the level under the finger as it moves and when it is let go.
 */
public class WhiteSwitchView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProcess;
    private OnDragUpListener mListener;

    public WhiteSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDragUpListener(OnDragUpListener listener) {
        mListener = listener;
    }

    public float getCurProcess() {
        return mProcess;
    }

    public void updateBarLocation(float process) {
        // Clamped, so touching above the top gives 1 and below the bottom gives 0.
        mProcess = Math.max(0f, Math.min(1f, process));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The corners use a quarter of the width as their radius.
        float radius = getWidth() / 4f;
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // The lit rect keeps the full bounds but its top moves down by the unlit share; a height
        // of 400 and a level of 0.25 put the top at 300.
        mRect.top = getHeight() * (1 - mProcess);
        mPaint.setColor(Color.rgb(255, 236, 190));
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getHeight() == 0) {
            return false;
        }
        // Screen y grows downward, so it is flipped: y = 100 on a 400-tall view gives 0.75.
        updateBarLocation(1 - event.getY() / getHeight());
        if (mListener != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                mListener.onDragUp(mProcess);
            } else {
                mListener.onDragging(mProcess);
            }
        }
        return true;
    }

    public interface OnDragUpListener {
        void onDragUp(float process);

        void onDragging(float process);
    }
}

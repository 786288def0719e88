package com.tuya.smart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the UI kit's guide mask: a dim layer with a clear hole over one control, an arrow
 * drawable and a tip text.
 */
public class GuideMaskView extends View {
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mHollowRect;
    private Drawable mDrawable;
    private String mTipText;
    private float mTipX;
    private float mTipY;

    public GuideMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mMaskPaint.setColor(0xB3000000);
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setHollowRect(RectF rect) {
        mHollowRect = rect;
        invalidate();
    }

    public void setDrawable(Drawable drawable, Rect bounds) {
        mDrawable = drawable;
        mDrawable.setBounds(bounds);
        invalidate();
    }

    public void setTipText(String text, float x, float y) {
        mTipText = text;
        mTipX = x;
        mTipY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), mMaskPaint);
        if (mHollowRect != null) {
            canvas.drawRoundRect(mHollowRect, 8, 8, mClearPaint);
        }
        if (mDrawable != null) {
            mDrawable.draw(canvas);
        }
        if (mTipText != null) {
            // Kept inside the view: a tip placed near the right edge ends at it.
            float x = Math.min(mTipX, getWidth() - mTextPaint.measureText(mTipText));
            canvas.drawText(mTipText, x, mTipY - mTextPaint.ascent(), mTextPaint);
        }
    }
}

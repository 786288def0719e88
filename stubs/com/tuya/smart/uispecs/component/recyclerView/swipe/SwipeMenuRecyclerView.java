package com.tuya.smart.uispecs.component.recyclerView.swipe;

import android.content.Context;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;

import com.tuya.smart.uispecs.component.recyclerView.swipe.touch.OnItemMoveListener;
import com.tuya.smart.uispecs.component.recyclerView.swipe.touch.OnItemStateChangedListener;

/**
 * Stand-in for the UI kit's swipe-menu list: a RecyclerView whose rows are dragged by long press
 * through the support library's ItemTouchHelper, reporting moves and drag states to the listeners.
 */
public class SwipeMenuRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    private OnItemMoveListener mMoveListener;
    private OnItemStateChangedListener mStateListener;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(android.support.v7.widget.RecyclerView rv, ViewHolder holder) {
                return makeMovementFlags(mMoveListener == null ? 0 : ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(android.support.v7.widget.RecyclerView rv, ViewHolder src, ViewHolder target) {
                return mMoveListener != null && mMoveListener.onItemMove(src, target);
            }

            @Override
            public void onSwiped(ViewHolder holder, int direction) {
                mMoveListener.onItemDismiss(holder);
            }

            @Override
            public void onSelectedChanged(ViewHolder holder, int actionState) {
                super.onSelectedChanged(holder, actionState);
                if (mStateListener != null) {
                    mStateListener.onSelectedChanged(holder, actionState);
                }
            }

            @Override
            public void clearView(android.support.v7.widget.RecyclerView rv, ViewHolder holder) {
                super.clearView(rv, holder);
                if (mStateListener != null) {
                    mStateListener.onSelectedChanged(holder, OnItemStateChangedListener.ACTION_STATE_IDLE);
                }
            }
        }).attachToRecyclerView(this);
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        mMoveListener = listener;
    }

    public void setOnItemStateChangedListener(OnItemStateChangedListener listener) {
        mStateListener = listener;
    }
}

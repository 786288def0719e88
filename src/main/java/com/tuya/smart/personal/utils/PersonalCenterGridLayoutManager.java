/*
 * Lays out a RecyclerView grid the same way GridLayoutManager does, adding a run of TraceHelper
 * calls before each layout pass and logging any exception thrown while children are laid out
 * before rethrowing it. The only constructor is the four-argument one, which RecyclerView calls by
 * reflection when the layout manager is named in an XML layout.
 */
package com.tuya.smart.personal.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.common.utils.L;

import unnamed.TraceHelper;

public class PersonalCenterGridLayoutManager extends GridLayoutManager {

    /**
     * GridLayoutManager reads the span count and orientation from attrs, so no constructor takes a
     * span count directly.
     */
    public PersonalCenterGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // These calls use neither recycler nor state and run on every layout pass, before the grid
        // is measured and placed.
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.recordValue(0);
        TraceHelper.recordValue(0);
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.record();
        TraceHelper.record();
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.record();
        TraceHelper.record();
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.record();
        TraceHelper.record();
        TraceHelper.record();
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.record();
        TraceHelper.record();
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.record();
        TraceHelper.recordValue(0);
        TraceHelper.recordValue(0);
        TraceHelper.recordValue(0);
        TraceHelper.recordValue(0);
        // Log layout failures before passing them on
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            // Only Exception subclasses reach this log, so Errors pass through unlogged; a null
            // message prints as "error happen:null".
            L.e("SpanResolver", "error happen:" + e.getLocalizedMessage());
            // Rethrowing the same object keeps its type and stack trace. No throws clause is
            // needed because the try body can throw only unchecked exceptions.
            throw e;
        }
    }
}

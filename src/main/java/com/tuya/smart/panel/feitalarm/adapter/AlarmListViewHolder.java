/*
 * Holds the views of one alarm row and turns clicks, long presses and switch toggles into
 * callbacks that carry the row's adapter position. The adapter fills the views through the getters
 * and setTimerEnabled. Each event is also passed to ViewTrackerAgent. The listeners are fixed at
 * construction; since holders are recycled, the position is read at event time rather than stored.
 */
package com.tuya.smart.panel.feitalarm.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.uispecs.component.SwitchButton;
import com.tuya.smart.uispecs.component.recyclerView.OnItemClickListener;
import com.tuya.smart.uispecs.component.recyclerView.OnItemLongClickListener;

import unnamed.R;

public class AlarmListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener, CompoundButton.OnCheckedChangeListener {


    public TextView openTimeView;
    public TextView openTipView;
    public TextView offTimeView;
    public TextView offTipView;
    public TextView dayTimeView;
    public com.tuya.smart.uispecs.component.SwitchButton switchButton;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private View offlineView;
    private OnCheckedChangeListener checkedChangeListener;

    /**
     * Any listener may be null; every event handler checks before calling it.
     */
    public AlarmListViewHolder(View view, OnItemClickListener onItemClickListener, OnItemLongClickListener onItemLongClickListener, OnCheckedChangeListener checkedChangeListener) {
        super(view);
        this.onItemClickListener = onItemClickListener;
        this.onItemLongClickListener = onItemLongClickListener;
        this.checkedChangeListener = checkedChangeListener;
        openTimeView = view.findViewById(R.id.tv_show_open_time);
        openTipView = view.findViewById(R.id.tv_show_open_tip);
        offTimeView = view.findViewById(R.id.tv_show_off_time);
        offTipView = view.findViewById(R.id.tv_show_off_tip);
        dayTimeView = view.findViewById(R.id.tv_day_time);
        switchButton = view.findViewById(R.id.sb_open_clock_time);
        offlineView = view.findViewById(R.id.v_offline);
        // Starts hidden; bindItemView sets its real state through setTimerEnabled.
        offlineView.setVisibility(View.INVISIBLE);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        switchButton.setOnCheckedChangeListener(this);
    }


    @Override
    public void onClick(View v) {
        ViewTrackerAgent.onClick(v);
        if (this.onItemClickListener != null) {
            // The position may be NO_POSITION (-1) if the row was removed; it is passed on without
            // a check.
            this.onItemClickListener.onItemClick(v, this.getAdapterPosition());
        }

    }

    @Override
    public boolean onLongClick(View v) {
        if (this.onItemLongClickListener != null) {
            // The listener runs before the tracker here, the reverse of onClick's order.
            this.onItemLongClickListener.onItemLongClick(v, this.getAdapterPosition());
        }

        ViewTrackerAgent.onLongClick(v);

        // Returning true consumes the long press, so no click follows when the finger is lifted.
        return true;
    }

    public TextView getOpenTimeView() {
        return openTimeView;
    }

    public TextView getOffTimeView() {
        return offTimeView;
    }

    public TextView getDayTimeView() {
        return dayTimeView;
    }

    public SwitchButton getSwitchButton() {
        return switchButton;
    }

    /**
     * An enabled timer hides the overlay and a disabled one shows it. INVISIBLE keeps its layout
     * space, so the row does not shift.
     */
    public void setTimerEnabled(boolean enabled) {
        offlineView.setVisibility(enabled ? View.INVISIBLE : View.VISIBLE);
    }

    public TextView getOpenTipView() {
        return openTipView;
    }

    public TextView getOffTipView() {
        return offTipView;
    }

    /**
     * Fires for user toggles and for any checked change the SwitchButton reports. The adapter's
     * listener ignores negative positions.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        ViewTrackerAgent.onCheckedChanged(compoundButton, isChecked);

        if (checkedChangeListener != null) {
            checkedChangeListener.onItemChecked(compoundButton, isChecked, getAdapterPosition());
        }
    }

    /**
     * position comes from getAdapterPosition and can be -1.
     */
    public interface OnCheckedChangeListener {
        void onItemChecked(CompoundButton compoundButton, boolean isChecked, int position);
    }

}

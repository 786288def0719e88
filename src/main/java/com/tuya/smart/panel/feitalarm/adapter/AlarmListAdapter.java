/*
 * Backs a RecyclerView list of alarm rows, each an AlarmItemBean holding an optional on timer and
 * an optional off timer. bindItemView shows each timer's time, in 24-hour form or converted to
 * 12-hour form with AM/PM strings, and the repeat days decoded from a seven-character loop string.
 * It also sets the row's switch and disabled overlay from one timer's status. AlarmListViewHolder
 * reports switch changes with the row position. checkedChangeListener maps that position back to
 * the timer and hands it to the OnModifyTimerListener. Listeners must be set before rows are
 * created, because each holder receives them at construction.
 */
package com.tuya.smart.panel.feitalarm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.panel.feitalarm.bean.AlarmItemBean;
import com.tuya.smart.uispecs.component.recyclerView.OnItemClickListener;
import com.tuya.smart.uispecs.component.recyclerView.OnItemLongClickListener;
import com.tuyasmart.stencil.bean.AlarmDpBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseRecyclerAdapter;
import unnamed.R;
import unnamed.TimerUtils;

public class AlarmListAdapter extends BaseRecyclerAdapter<AlarmItemBean> {

    /**
     * One shared instance is handed to every holder, so a switch change in any row arrives here
     * with that row's current adapter position.
     */
    private AlarmListViewHolder.OnCheckedChangeListener checkedChangeListener = new AlarmListViewHolder.OnCheckedChangeListener() {
        @Override
        public void onItemChecked(CompoundButton compoundButton, boolean isChecked, int position) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the holder is no longer
            // tied to a row; data.get would throw on it.
            if (position < 0) {
                return;
            }
            // Reports the timer the switch shows (the off timer when present, as in bindItemView),
            // with the new switch state turned into 1 or 0 by notifyModifyTimer.
            AlarmItemBean item = data.get(position);
            notifyModifyTimer(item.getTimeOff() == null ? item.getTimeOn() : item.getTimeOff(), isChecked);
        }
    };
    private String gwId;
    private String devId;
    private Map<String, AlarmDpBean> dpBeanMap;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private OnModifyTimerListener modifyTimerListener;
    private boolean use12HourFormat = false;


    /**
     * The 12-hour flag is fixed at construction; formatTime reads it on every bind.
     */
    public AlarmListAdapter(Context context, int layoutId, List<AlarmItemBean> timerList, boolean use12HourFormat) {
        super(context, layoutId, timerList);
        this.use12HourFormat = use12HourFormat;
    }

    public AlarmListViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with a null parent means the item root's layout_* attributes are not applied
        // from the RecyclerView.
        View itemView = inflater.inflate(layoutId, null);

        // The listeners are captured now; setting the click or long-click listener afterwards does
        // not reach holders already created.
        return new AlarmListViewHolder(itemView, itemClickListener, itemLongClickListener, checkedChangeListener);
    }

    /**
     * Expects an "H:mm"-style string with a colon. In 24-hour mode the text is returned unchanged.
     * Otherwise "13:05" becomes " 01:05 " plus the PM string, "12:40" becomes " 12:40 " plus the
     * PM string, and "00:30" becomes " 12:30 " plus the AM string. The 12-hour result always
     * starts with a space.
     */
    private String formatTime(AlarmTimerBean timerBean){

        String time = timerBean.getTime();

        // 12-hour format: hour 0 is shown as 12 AM, hour 12 as 12 PM
        if (use12HourFormat) {
            String[] temp = time.split(":");
            int hour = Integer.valueOf(temp[0]);

            if (hour > 11) {

                // Keeps the colon and everything after it, e.g. ":05", so only the hour part is
                // rewritten.
                String timeTemp = time.substring(time.indexOf(":"), time.length());

                String pmStr = context.getString(R.string.timer_pm);

                if (hour == 12) {
                    hour = 12;
                } else {
                    hour = hour - 12;
                }
                return " " + padTwoDigits(hour) + timeTemp + " " + pmStr;
            } else {
                String amStr = context.getString(R.string.timer_am);
                String timeTemp = time.substring(time.indexOf(":"), time.length());
                if (hour == 0) {
                    hour = 12;
                }
                return " " + padTwoDigits(hour) + timeTemp + " " + amStr;
            }
        }

        return time;
    }

    /**
     * Zero-pads single digits: 1 gives "01", and 12 stays "12".
     */
    private String padTwoDigits(int number) {
        if (number < 10) {
            return "0" + number;
        } else {
            return String.valueOf(number);
        }
    }

    /**
     * At least one of the two timers must be non-null, because the loop text and the switch state
     * fall back from the off timer to the on timer. A row with both timers shows both times, but
     * the off timer alone drives the days, the switch and the overlay.
     */
    public void bindItemView(AlarmListViewHolder holder, int position) {
        AlarmItemBean alarmItemBean = data.get(position);
        AlarmTimerBean onTimer = alarmItemBean.getTimeOn();
        AlarmTimerBean offTimer = alarmItemBean.getTimeOff();

        if (onTimer == null) {
            holder.getOpenTimeView().setVisibility(View.GONE);
            holder.getOpenTipView().setVisibility(View.GONE);
        } else {
            holder.getOpenTimeView().setVisibility(View.VISIBLE);
            holder.getOpenTipView().setVisibility(View.VISIBLE);
            holder.getOpenTimeView().setText(formatTime(onTimer));

        }

        if (offTimer == null) {
            holder.getOffTimeView().setVisibility(View.GONE);
            holder.getOffTipView().setVisibility(View.GONE);
        } else {
            holder.getOffTimeView().setVisibility(View.VISIBLE);
            holder.getOffTipView().setVisibility(View.VISIBLE);
            holder.getOffTimeView().setText(formatTime(offTimer));
        }
        AlarmTimerBean loopBean = offTimer == null ? onTimer : offTimer;
        holder.getDayTimeView().setText(formatLoops(loopBean.getLoops()));
        // Status 1 hides the overlay (see setTimerEnabled); any other status shows it.
        holder.setTimerEnabled(offTimer == null ? onTimer.getStatus() == 1 : offTimer.getStatus() == 1);
        holder.getSwitchButton().setCheckedImmediatelyNoEvent(offTimer == null ? onTimer.getStatus() == 1 : offTimer.getStatus() == 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((AlarmListViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createItemViewHolder(viewGroup, viewType);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * Rebuilds the map from scratch keyed by dp id. If two beans share an id, the later one in the
     * list wins.
     */
    public void setDpBeanList(List<AlarmDpBean> dpBeanList) {
        this.dpBeanMap = new HashMap<>(dpBeanList.size());
        for (AlarmDpBean dpBean : dpBeanList) {
            this.dpBeanMap.put(dpBean.getDpId(), dpBean);
        }
    }

    @Override
    public void setData(List<AlarmItemBean> data) {
        super.setData(data);
    }


    /**
     * Four fixed seven-character patterns map to the weekday, weekend, every-day and never
     * strings. Any other pattern, e.g. "0101010", is turned into text by TimerUtils.getLoopsText.
     */
    private String formatLoops(String loops) {
        StringBuilder builder = new StringBuilder();


        switch (loops) {
            case "0111110":
                builder.append(getString(R.string.clock_timer_weekday));
                break;
            case "1000001":
                builder.append(getString(R.string.clock_timer_weekEND));
                break;
            case "1111111":
                builder.append(getString(R.string.clock_timer_everyday));
                break;
            case "0000000":
                builder.append(getString(R.string.nerver));
                break;
            default:
                builder.append(TimerUtils.getLoopsText(context, loops));
                break;
        }

        return builder.toString();
    }

    public void setOnModifyTimerListener(OnModifyTimerListener modifyTimerListener) {
        this.modifyTimerListener = modifyTimerListener;
    }

    /**
     * With no listener set, the switch change is dropped. Otherwise the switch state is passed as
     * 1 for on and 0 for off.
     */
    private void notifyModifyTimer(AlarmTimerBean bean, boolean isOpen) {
        if (modifyTimerListener != null) {
            modifyTimerListener.onModify(bean, isOpen ? 1 : 0);
        }
    }

    /**
     * Rebinds every row, so each switch and overlay is reset from its timer's current status.
     */
    public void refresh(AlarmTimerBean clickBean) {
        notifyDataSetChanged();
    }

    /**
     * openType is 1 when the switch was turned on and 0 when turned off, as produced by
     * notifyModifyTimer.
     */
    public interface OnModifyTimerListener {
        public void onModify(AlarmTimerBean timerBean, int openType);
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setGwId(String gwId) {
        this.gwId = gwId;
    }

}

/*
 * Edits one alarm that has an on time and an off time, using hour, minute and AM/PM pickers, a
 * repeat-day row and a list of data points; saving is handed to a presenter. onCreate reads the
 * extras, builds the views and toolbar menu, attaches the picker listeners, and finally creates
 * the presenter. The hour and minute pickers get their ranges and starting values only when the
 * presenter calls setTimeFormat. The getters convert picker values back to 24-hour hours for the
 * presenter. Saving is refused with a dialog when the on and off times match, and subclasses can
 * swap the presenter through initPresenter.
 */
package com.tuya.smart.panel.feitalarm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.android.mist.util.StringUtils;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.panel.feitalarm.bean.AlarmTimerWrapperBean;
import com.tuya.smart.panel.feitalarm.view.IAddAlarmView;
import com.tuya.smart.uispecs.component.NumberPicker;
import com.tuya.smart.uispecs.component.recyclerView.decorator.HorizontalDividerItemDecoration;
import com.tuya.smart.utils.DialogUtil;
import com.tuyasmart.stencil.bean.AlarmDpBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddAlarmPresenter;
import unnamed.AlarmDpListAdapter;
import unnamed.BaseActivity;
import unnamed.R;
import unnamed.TimerUtils;

public class FeitAlarmSettingActivity extends BaseActivity implements IAddAlarmView {

    public TextView repeatSettingView;

    public RecyclerView alarmList;

    private TextView onMeridiemView;

    private TextView onHourView;

    private TextView onMinuteView;

    private TextView offMeridiemView;

    private TextView offHourView;

    private TextView offMinuteView;

    private AlarmDpListAdapter adapter;

    private NumberPicker onHourPicker;

    private NumberPicker onMinutePicker;

    private NumberPicker onMeridiemPicker;

    private NumberPicker offHourPicker;

    private NumberPicker offMinutePicker;

    private NumberPicker offMeridiemPicker;

    protected AddAlarmPresenter presenter;

    protected AlarmTimerWrapperBean alarmTimerWrapper;

    /**
     * A non-zero value hides the repeat row; zero keeps it visible.
     */
    private int repeatMode = 0;

    private String taskName;

    /**
     * Zero leaves the toolbar colour unchanged. The same value is also returned by getAlarmMode.
     */
    private int titleBackgroundColor = 0;

    /**
     * Stays in 24-hour mode until the presenter calls setTimeFormat; the formatters and hour
     * getters read this field every time they run.
     */
    private TimeFormat timeMode = TimeFormat.MODE_24;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feit_activity_add_alarm);
        loadIntentData();
        // initListeners depends on the pickers found in initViews. The presenter is built last,
        // after every view it may reach through the view methods is bound.
        initViews();
        initListeners();
        initPresenter();
    }

    private void loadIntentData() {
        alarmTimerWrapper = getIntent().getParcelableExtra("GWTIMER");
        // Without a "GWTIMER" extra, a fresh wrapper in add mode is made. Add mode gives the add title
        // and any other mode the edit title.
        if (null == alarmTimerWrapper) {
            alarmTimerWrapper = new AlarmTimerWrapperBean();
            alarmTimerWrapper.setMode(AlarmTimerWrapperBean.MODE_ADD);
        }
        taskName = getIntent().getStringExtra("extro_task_name");
        repeatMode = getIntent().getIntExtra("extra_repeat_mode", 0);
        titleBackgroundColor = getIntent().getIntExtra("extra_title_background_color", 0);
    }

    protected void initPresenter() {
        presenter = new AddAlarmPresenter(this, this, alarmTimerWrapper, taskName);
    }

    private void initMenu() {
        if (alarmTimerWrapper.getMode() == AlarmTimerWrapperBean.MODE_ADD) {
            setTitle(getString(R.string.add_alarm_timer));
        } else {
            setTitle(getString(R.string.edit_alarm));
        }
        setMenu(R.menu.panel_toolbar_top_add_alarm, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the save item acts; every click returns false whichever item was hit.
                if (item.getItemId() == R.id.action_menu_save) {
                    // 判断定时是否已经存在  on, off 每个值都想等则定时已存在
                    if (getHour() == getOffHour() && getMinute() == getOffMinute()) {
                        DialogUtil.showMessageDialog(FeitAlarmSettingActivity.this, getString(R.string.timer_same_message), null);
                    } else {
                        presenter.saveAlarm();
                    }

                }
                return false;
            }
        });
        setDisplayHomeAsUpEnabled();
        if (titleBackgroundColor != 0) {
            mToolBar.setBackgroundColor(titleBackgroundColor);
        }
    }

    private void initViews() {
        repeatSettingView = (TextView) findViewById(R.id.add_alarm_repeat_setting);
        // Only the row's visibility changes; the click listener below is still attached.
        if (repeatMode != 0) {
            findViewById(R.id.add_alarm_repeat_layout).setVisibility(View.GONE);
        }
        alarmList = (RecyclerView) findViewById(R.id.add_alarm_list);
        findViewById(R.id.add_alarm_repeat_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // 支持多选, time ->  "0101011" 数数字
                presenter.selectRepeat(alarmTimerWrapper.getAlarmTimerBeanOn().getLoops());
            }
        });
        initToolbar();
        initMenu();

        onMeridiemView = (TextView) findViewById(R.id.show_on_meridiem);
        onHourView = (TextView) findViewById(R.id.show_on_hour);
        onMinuteView = (TextView) findViewById(R.id.show_on_minute);
        offMeridiemView= (TextView) findViewById(R.id.show_off_meridiem);
        offHourView = (TextView) findViewById(R.id.show_off_hour);
        offMinuteView = (TextView) findViewById(R.id.show_off_minute);

        onHourPicker = findViewById(R.id.np_hour);
        onMinutePicker = findViewById(R.id.np_minute);
        onMeridiemPicker = findViewById(R.id.np_meridiem);
        // Only the AM/PM pickers are configured here. The hour and minute pickers stay
        // unconfigured until setTimeFormat runs.
        setupPicker(onMeridiemPicker);

        offHourPicker = findViewById(R.id.np_hour_off);
        offMinutePicker = findViewById(R.id.np_minute_off);
        offMeridiemPicker = findViewById(R.id.np_meridiem_off);
        setupPicker(offMeridiemPicker);

        // The repeat label is taken from the on timer's loops.
        showRepeat(alarmTimerWrapper.getAlarmTimerBeanOn().getLoops());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        alarmList.setLayoutManager(linearLayoutManager);
        alarmList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.line_color))
                .sizeResId(R.dimen.single_pix).build());
        // The adapter starts empty and is filled later through showDpList.
        adapter = new AlarmDpListAdapter(this, R.layout.panel_list_item_setting,
                new ArrayList<AlarmDpBean>());
        alarmList.setAdapter(adapter);
    }

    /**
     * Restricts an AM/PM picker to 0 (AM) and 1 (PM), starting on AM. Wrapping is disabled, so
     * scrolling stops at either end instead of cycling.
     */
    private void setupPicker(NumberPicker meridiemPicker) {
        meridiemPicker.setMaxValue(1);
        meridiemPicker.setMinValue(0);
        meridiemPicker.setValue(0);
        meridiemPicker.disableWrapSelectorWheel();
        meridiemPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                if (value == 0) {
                    return getString(R.string.timer_am);
                } else {
                    return getString(R.string.timer_pm);
                }
            }
        });
    }

    /**
     * Each listener copies its picker's new value into the matching text label. The time getters
     * read the pickers, not these labels.
     */
    private void initListeners() {
        onMeridiemPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (newVal == 0) {
                    onMeridiemView.setText(getString(R.string.timer_am));
                } else {
                    onMeridiemView.setText(getString(R.string.timer_pm));
                }
            }
        });

        onHourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onHourView.setText(formatHour(newVal));
            }
        });

        onMinutePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onMinuteView.setText(formatMinute(newVal));
            }
        });

        offMeridiemPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (newVal == 0) {
                    offMeridiemView.setText(getString(R.string.timer_am));
                } else {
                    offMeridiemView.setText(getString(R.string.timer_pm));
                }
            }
        });

        offHourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                offHourView.setText(formatHour(newVal));
            }
        });

        offMinutePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                offMinuteView.setText(formatMinute(newVal));
            }
        });
    }

    /**
     * In 24-hour mode, single digits are zero-padded (7 gives "07"); in 12-hour mode they are not
     * (7 gives "7"). Values of 10 and above come out the same in both modes.
     */
    private String formatHour(int value) {
        if (timeMode == TimeFormat.MODE_24) {
            return value < 10 ? "0" + value : String.valueOf(value);
        } else {
            return value < 10 ? "" + value : String.valueOf(value);
        }
    }

    private String formatMinute(int value) {
        // Always two digits, for example 5 gives "05".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    public void showRepeat(String repeat) {
        // repeat is a seven-character string of 0/1 flags. Four exact patterns map to fixed
        // labels, and any other string, including null, gets its text from TimerUtils.
        if (StringUtils.equals(repeat, "0111110")) {
            repeatSettingView.setText(R.string.weekday);
        } else if (StringUtils.equals(repeat, "1000001")) {
            repeatSettingView.setText(R.string.weekend);
        } else if (StringUtils.equals(repeat, "1111111")) {
            repeatSettingView.setText(R.string.everyday);
        } else if (StringUtils.equals(repeat, "0000000")) {
            repeatSettingView.setText(R.string.nerver);
        } else {
            repeatSettingView.setText(TimerUtils.getRepeatString(this, repeat));
        }
    }

    @Override
    public void showDpList(List<AlarmDpBean> list) {
        if (adapter != null) {
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getHour() {
        // In 12-hour mode the value is converted to 24-hour time. PM 12 stays 12, PM 1 to 11
        // become 13 to 23 (3 PM gives 15), AM 12 becomes 0, and other AM hours are unchanged. In
        // 24-hour mode the picker value is returned as is.
        int hour = onHourPicker.getValue();
        if (timeMode == TimeFormat.MODE_12) {
            if (onMeridiemPicker.getValue() == 1) {
                if (hour == 12) {
                    hour = 12;
                } else {
                    hour += 12;
                }
            } else if (hour == 12) {
                hour = 0;
            }
        }
        return hour;
    }

    @Override
    public int getMinute() {
        return onMinutePicker.getValue();
    }

    @Override
    public int getOffHour() {
        // Uses the same 12-to-24-hour conversion as getHour, applied to the off pickers; for
        // example AM 12 gives 0 and PM 11 gives 23.
        int hour = offHourPicker.getValue();
        if (timeMode == TimeFormat.MODE_12) {
            if (offMeridiemPicker.getValue() == 1) {
                if (hour == 12) {
                    hour = 12;
                } else {
                    hour += 12;
                }
            } else if (hour == 12) {
                hour = 0;
            }
        }
        return hour;
    }

    @Override
    public int getOffMinute() {
        return offMinutePicker.getValue();
    }

    @Override
    public void setTimeFormat(TimeFormat timeFormat) {
        // The mode must be stored first, because the picker setup and formatHour read it. The
        // pickers are reset to 8:00, and setOnTime and setOffTime then overwrite that with the
        // stored times.
        timeMode = timeFormat;
        setupHourPicker(onHourPicker);
        setupHourPicker(offHourPicker);

        setupMinutePicker(onMinutePicker);
        setupMinutePicker(offMinutePicker);
        setOnTime(alarmTimerWrapper.getAlarmTimerBeanOn().getTime());
        setOffTime(alarmTimerWrapper.getAlarmTimerBeanOff().getTime());
    }

    /**
     * 初始化小时 ui
     */
    private void setupHourPicker(NumberPicker hourPicker) {
        // The range is 0 to 23 in 24-hour mode and 1 to 12 in 12-hour mode. The default value 8 is
        // valid in both.
        if(timeMode == TimeFormat.MODE_24) {
            hourPicker.setMaxValue(23);
            hourPicker.setMinValue(0);
        } else {
            hourPicker.setMaxValue(12);
            hourPicker.setMinValue(1);
        }
        hourPicker.setValue(8);
        // The formatter checks timeMode each time it formats, not when it is created.
        hourPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                if(timeMode == TimeFormat.MODE_24) {
                    return String.format("%02d", value);
                } else {
                    return String.valueOf(value);
                }
            }
        });
    }

    /**
     * 初始化分钟 ui
     */
    private void setupMinutePicker(NumberPicker minutePicker) {
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setValue(0);
        minutePicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format("%02d", value);
            }
        });
    }

    private void setOnTime(String timeProp) {
        // Expects a colon-separated hour and minute, such as "18:05". If the text has no colon,
        // split[1] throws; if a part is not numeric, Integer.valueOf throws. The minute label
        // shows split[1] unchanged, keeping its leading zero.
        String[] split = timeProp.split(":");
        onMinutePicker.setValue(Integer.valueOf(split[1]));
        onMinuteView.setText(split[1]);
        int hour = Integer.valueOf(split[0]);
        // Converts the stored 24-hour value for 12-hour display: 0 gives 12 AM, 12 gives 12 PM,
        // and 13 to 23 give 1 to 11 PM. For example "18:05" becomes 6 on the hour picker with PM
        // selected.
        if(timeMode == TimeFormat.MODE_12) {
            onMeridiemPicker.setVisibility(View.VISIBLE);
            if (hour >= 12) {
                if (hour == 12) {
                    hour = 12;
                } else {
                    hour = hour - 12;
                }
                onMeridiemPicker.setValue(1);
                onMeridiemView.setText(getString(R.string.timer_pm));
            } else {
                if (hour == 0) {
                    hour = 12;
                }
                onMeridiemPicker.setValue(0);
                onMeridiemView.setText(getString(R.string.timer_am));
            }
        } else {
            // In 24-hour mode the AM/PM picker becomes INVISIBLE, so it still takes up layout
            // space, while its label becomes GONE.
            onMeridiemPicker.setVisibility(View.INVISIBLE);
            onMeridiemView.setVisibility(View.GONE);
        }
        onHourPicker.setValue(hour);
        onHourView.setText(formatHour(hour));
    }

    private void setOffTime(String timeProp) {
        // Mirrors setOnTime for the off pickers and labels; for example "00:30" gives 12 AM and
        // minute 30.
        String[] split = timeProp.split(":");
        offMinutePicker.setValue(Integer.valueOf(split[1]));
        offMinuteView.setText(split[1]);
        int hour = Integer.valueOf(split[0]);
        if(timeMode== TimeFormat.MODE_12) {
            offMeridiemPicker.setVisibility(View.VISIBLE);
            if (hour >= 12) {
                if (hour == 12) {
                    hour = 12;
                } else {
                    hour = hour - 12;
                }
                offMeridiemPicker.setValue(1);
                offMeridiemView.setText(getString(R.string.timer_pm));
            } else {
                if (hour == 0) {
                    hour = 12;
                }
                offMeridiemPicker.setValue(0);
                offMeridiemView.setText(getString(R.string.timer_am));
            }
        } else {
            offMeridiemPicker.setVisibility(View.INVISIBLE);
            offMeridiemView.setVisibility(View.GONE);
        }
        offHourPicker.setValue(hour);
        offHourView.setText(formatHour(hour));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the presenter after the base class has handled them.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getAlarmMode() {
        // Returns the title background colour read from the intent, not a separate mode value.
        return titleBackgroundColor;
    }

    @Override
    public String getPageName() {
        return "AddAlarmActivity";
    }
}

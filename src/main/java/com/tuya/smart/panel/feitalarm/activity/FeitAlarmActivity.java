/*
 * Shows a device's alarm timers in a vertical list and passes add, edit and delete gestures to a
 * list presenter. onCreate runs in a fixed order: it reads the intent extras, binds the views,
 * builds the presenter from those extras, and only then builds the adapter, which takes the
 * presenter as its modify-timer listener. The presenter calls back through the view-interface
 * methods to fill the list, refresh one timer, remove an item or ask for the count. Several of
 * these callbacks switch between the list and the empty-state view. Subclasses can replace how
 * extras are read and which presenter is built.
 */
package com.tuya.smart.panel.feitalarm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.tuya.android.tracker.core.ViewTrackerAgent;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.panel.feitalarm.adapter.AlarmListAdapter;
import com.tuya.smart.panel.feitalarm.bean.AlarmItemBean;
import com.tuya.smart.panel.feitalarm.view.IAlarmListView;
import com.tuya.smart.uispecs.component.recyclerView.OnItemClickListener;
import com.tuya.smart.uispecs.component.recyclerView.OnItemLongClickListener;
import com.tuya.smart.uispecs.component.recyclerView.decorator.HorizontalDividerItemDecoration;
import com.tuyasmart.stencil.bean.AlarmDpBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlarmListPresenter;
import unnamed.BaseActivity;
import unnamed.EmptyViewUtils;
import unnamed.R;
import unnamed.TimerUtils;

public class FeitAlarmActivity extends BaseActivity implements IAlarmListView {

    protected RecyclerView recyclerView;

    protected View emptyTipView;

    protected AlarmListPresenter presenter;

    private AlarmListAdapter adapter;

    /**
     * Parsed from the JSON extra and never null after loadIntentData; the same list instance is
     * given to both the presenter and the adapter.
     */
    protected List<AlarmDpBean> alarmDpBeans;

    private TextView tipView;

    protected String devId;

    protected String gwId;

    protected String taskName;

    /**
     * Zero means the toolbar keeps its default colour; any other value is applied as the toolbar
     * background.
     */
    private int titleBackgroundColor = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feit_activity_alarm);
        // Extras must load before initView, because initView reads titleBackgroundColor.
        // initPresenter must run before initRecyclerView, because the adapter registers the
        // presenter as its listener.
        loadIntentData();
        initToolbar();
        initView();
        initPresenter();
        initRecyclerView();
    }

    protected void loadIntentData() {
        gwId = getIntent().getStringExtra("extra_gwid");
        devId = getIntent().getStringExtra("extra_devid");
        taskName = getIntent().getStringExtra("extra_task_name");
        // If parsing yields null, an empty list is used instead, so the presenter and adapter
        // never receive null.
        alarmDpBeans = JSONObject.parseArray(getIntent().getStringExtra("extra_dp"), AlarmDpBean.class);
        if (alarmDpBeans == null) {
            alarmDpBeans = new ArrayList<>();
        }
        titleBackgroundColor = getIntent().getIntExtra("extra_title_background_color", 0);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.line_color))
                .sizeResId(R.dimen.single_pix)
                .build());
        boolean isHour24 = TimerUtils.is24HourFormat(getApplicationContext());
        // The last argument is the inverse of the system 24-hour setting, so it is true when the
        // device uses 12-hour time.
        adapter = new AlarmListAdapter(this, R.layout.feit_list_device_detail_time,
                new ArrayList<AlarmItemBean>(), !isHour24);
        adapter.setDpBeanList(alarmDpBeans);
        adapter.setDevId(devId);
        adapter.setGwId(gwId);
        adapter.setOnModifyTimerListener(presenter);
        // Positions index into the adapter's current data. A plain click edits that alarm and a
        // long click deletes it.
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // edit
                presenter.editAlarm(adapter.getData().get(position));
            }
        });

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {

            @Override
            public void onItemLongClick(View view, int position) {
                // delete
                presenter.deleteAlarm(adapter.getData().get(position));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void addAlarm() {
        presenter.addAlarm();
    }

    private void initView() {
        recyclerView = findViewById(R.id.lv_clock_time);
        emptyTipView = findViewById(R.id.list_background_tip);
        findViewById(R.id.tv_add_clock_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewTrackerAgent.onClick(v);
                // 新建定时
                addAlarm();
            }
        });
        tipView = findViewById(R.id.tv_timer_tip);
        setTitle(getString(R.string.add_alarm_timer));
        setDisplayHomeAsUpEnabled();
        if (titleBackgroundColor != 0) {
            mToolBar.setBackgroundColor(titleBackgroundColor);
        }
        EmptyViewUtils.initEmptyView(this, emptyTipView, R.attr.icon_none_content, getString(R.string.no_timer_data));
    }

    protected void initPresenter() {
        presenter = new AlarmListPresenter(this, this, gwId, devId, taskName, alarmDpBeans);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the activity's own teardown.
        presenter.onDestroy();
    }

    /**
     * show timer list
     */
    @Override
    public void showAlarmList(ArrayList<AlarmItemBean> list) {
        // A null or empty list only hides the list and shows the empty tip. The adapter keeps its
        // previous data in that case.
        if (list != null && list.size() > 0) {
            if (adapter != null) {
                adapter.setData(list);
                adapter.notifyDataSetChanged();
            }
            emptyTipView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyTipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshTimer(AlarmTimerBean bean) {
        adapter.refresh(bean);
    }

    @Override
    public void removeAlarmItem(AlarmItemBean bean) {
        if (adapter != null) {
            adapter.removeItem(bean);
            // When the last item is removed, the view switches to the empty tip, the same way
            // showAlarmList does.
            if (adapter.getItemCount() < 1) {
                emptyTipView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getAlarmCount() {
        // Returns 0 before the adapter exists, for example if the presenter asks during creation.
        return adapter != null ? adapter.getItemCount() : 0;
    }

    @Override
    public String getPageName() {
        return "AlarmActivity";
    }
}

/*
 * Keeps the list screen in step with the timer service for one device or group and one task. The
 * constructor registers on the SDK bus and loads at once. pair groups the getTimerList results
 * into on/off rows and keeps them in mItems, which the delete and switch handlers then search and
 * change. Editing leaves through openSetting to another screen, and the list reloads when that
 * screen posts its wrapper. onDestroy must be called to unregister from the bus.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.panel.feitalarm.activity.FeitAlarmSettingActivity;
import com.tuya.smart.panel.feitalarm.adapter.AlarmListAdapter;
import com.tuya.smart.panel.feitalarm.bean.AlarmItemBean;
import com.tuya.smart.panel.feitalarm.bean.AlarmTimerWrapperBean;
import com.tuya.smart.panel.feitalarm.view.IAlarmListView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaTimer;
import com.tuyasmart.stencil.bean.AlarmDpBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The timers of a device (or a group, groupId != -1) and task, as on/off pairs: lists them, opens
 * the add/edit screen, deletes and switches pairs through the SDK's timer service. A saved pair
 * (the wrapper, posted on the SDK bus) reloads the list.
 */
public class AlarmListPresenter implements AlarmListAdapter.OnModifyTimerListener {
    protected final Activity mActivity;
    private final IAlarmListView mView;
    protected final String mGwId;
    protected final String mDevId;
    protected final String mTaskName;
    /**
     * The value -1 marks a device list; any other value sends every timer call to that group's
     * timer service.
     */
    protected final long mGroupId;
    private final List<AlarmDpBean> mDpBeans;
    /**
     * Replaced as a whole on each load. The view is given this same list, and onModify matches its
     * rows by timer identity.
     */
    private ArrayList<AlarmItemBean> mItems = new ArrayList<>();

    public AlarmListPresenter(Activity activity, IAlarmListView view, String gwId, String devId, String taskName,
                              List<AlarmDpBean> dpBeans) {
        this(activity, view, gwId, devId, taskName, -1L, dpBeans);
    }

    protected AlarmListPresenter(Activity activity, IAlarmListView view, String gwId, String devId, String taskName,
                                 long groupId, List<AlarmDpBean> dpBeans) {
        mActivity = activity;
        mView = view;
        mGwId = gwId;
        mDevId = devId;
        mTaskName = taskName;
        mGroupId = groupId;
        mDpBeans = dpBeans;
        // Registered before the first load so that a wrapper posted later triggers a reload;
        // onDestroy undoes this.
        TuyaSdk.getEventBus().register(this);
        loadAlarms();
    }

    protected ITuyaTimer timer() {
        return mGroupId == -1 ? TuyaHomeSdk.newTimerInstance(mDevId) : TuyaHomeSdk.newGroupTimerInstance(mGroupId);
    }

    /**
     * Protected so a subclass can open its own edit screen.
     */
    protected Class<? extends Activity> settingActivity() {
        return FeitAlarmSettingActivity.class;
    }

    public void loadAlarms() {
        timer().getTimerList(mTaskName, new ITuyaDataCallback<List<AlarmTimerBean>>() {
            @Override
            public void onSuccess(List<AlarmTimerBean> result) {
                mItems = pair(result);
                mView.showAlarmList(mItems);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // Errors only show a toast, and mItems and the view keep their earlier rows.
                Toast.makeText(mActivity, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** An on timer (one that sets a data point true) starts a row; the off timer after it joins it. */
    static ArrayList<AlarmItemBean> pair(List<AlarmTimerBean> timers) {
        ArrayList<AlarmItemBean> items = new ArrayList<>();
        AlarmItemBean item = null;
        for (AlarmTimerBean timer : timers) {
            // A timer counts as on when any value in its data-point JSON is true; every other
            // timer is off.
            boolean on = JSON.parseObject(timer.getValue()).containsValue(Boolean.TRUE);
            // Trace for on, off, off: the result is [on+off] and [off alone], because the second
            // off finds the row already closed and opens a new one. An off that comes first in the
            // list also starts its own row.
            if (on || item == null || item.getTimeOff() != null) {
                item = new AlarmItemBean();
                items.add(item);
            }
            if (on) {
                item.setTimeOn(timer);
            } else {
                item.setTimeOff(timer);
            }
        }
        return items;
    }

    public void onEventMainThread(AlarmTimerWrapperBean saved) {
        loadAlarms();
    }

    public void addAlarm() {
        openSetting(AlarmTimerWrapperBean.MODE_ADD, null, null);
    }

    public void editAlarm(AlarmItemBean item) {
        openSetting(AlarmTimerWrapperBean.MODE_EDIT, item.getTimeOn(), item.getTimeOff());
    }

    /** Both timers go to the screen; a missing one is a new timer (no id) at a default time. */
    private void openSetting(int mode, AlarmTimerBean on, AlarmTimerBean off) {
        // The loops come from whichever timer exists; for a new pair they fall back to seven
        // zeros, meaning no repeat days.
        String loops = on != null ? on.getLoops() : off != null ? off.getLoops() : "0000000";
        AlarmTimerWrapperBean wrapper = new AlarmTimerWrapperBean();
        wrapper.setMode(mode);
        wrapper.setAlarmTimerBeanOn(on != null ? on : newTimer("08:00", loops));
        wrapper.setAlarmTimerBeanOff(off != null ? off : newTimer("20:00", loops));
        wrapper.setDevId(mDevId);
        wrapper.setGwId(mGwId);
        wrapper.setGroupId(mGroupId);
        wrapper.setAlarmDpBeanList(mDpBeans);
        Intent intent = new Intent(mActivity, settingActivity());
        intent.putExtra("GWTIMER", wrapper);
        intent.putExtra("extro_task_name", mTaskName);
        // A request code of 0 starts the screen without a result; the list refreshes through the
        // bus instead.
        ActivityUtils.startActivity(mActivity, intent, 0, 0, false);
    }

    private static AlarmTimerBean newTimer(String time, String loops) {
        AlarmTimerBean timer = new AlarmTimerBean();
        timer.setTime(time);
        timer.setLoops(loops);
        // New timers start enabled (status 1).
        timer.setStatus(1);
        return timer;
    }

    private static List<AlarmTimerBean> timersOf(AlarmItemBean item) {
        List<AlarmTimerBean> timers = new ArrayList<>(Arrays.asList(item.getTimeOn(), item.getTimeOff()));
        // List.remove(Object) drops one null per call, so two calls clear both slots of a row that
        // has neither timer; a half row keeps its one timer.
        timers.remove(null);
        timers.remove(null);
        return timers;
    }

    public void deleteAlarm(final AlarmItemBean item) {
        TimerUtils.runEach(mActivity, timersOf(item), 0,
                (timer, callback) -> timer().removeTimer(mTaskName, timer.getTimerId(), callback),
                () -> {
                    // The row is removed locally in the completion step instead of reloading the
                    // whole list.
                    mItems.remove(item);
                    mView.removeAlarmItem(item);
                });
    }

    /** The row's switch turns both timers of its pair on (1) or off (0). */
    @Override
    public void onModify(final AlarmTimerBean timerBean, final int openType) {
        for (final AlarmItemBean item : mItems) {
            // Matched by identity: the switch may report either timer of a row, and both timers
            // are switched together.
            if (item.getTimeOn() == timerBean || item.getTimeOff() == timerBean) {
                final List<AlarmTimerBean> timers = timersOf(item);
                TimerUtils.runEach(mActivity, timers, 0,
                        (timer, callback) -> timer().updateTimerStatus(mTaskName, timer.getTimerId(), openType == 1, callback),
                        () -> {
                            for (AlarmTimerBean timer : timers) {
                                // The local status is set to match the switch, and then only the
                                // row holding timerBean is redrawn.
                                timer.setStatus(openType);
                            }
                            mView.refreshTimer(timerBean);
                        });
                // The search stops at the first match, since pair puts each timer into exactly one
                // row.
                return;
            }
        }
    }

    public void onDestroy() {
        TuyaSdk.getEventBus().unregister(this);
    }
}

package com.tuya.smart.sdk.api;

import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.home.sdk.SdkState;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the SDK's timer service for one device or group: lists, adds, changes, switches
 * and removes its timers of a task in the in-memory state (SdkState.timers). Callers get copies.
 */
public class ITuyaTimer {
    private final String mOwner;
    /**
     * This is set once, at construction, so a device or group added later still reads as missing:
     * list, add and update then fail with 13001, while status and remove fail with 13002.
     */
    private final boolean mExists;

    public ITuyaTimer(String devId) {
        mOwner = devId;
        mExists = SdkState.get().getDevice(devId) != null;
    }

    public ITuyaTimer(long groupId) {
        mOwner = "group_" + groupId;
        mExists = SdkState.get().getGroup(groupId) != null;
    }

    public void getTimerList(String task, ITuyaDataCallback<List<AlarmTimerBean>> callback) {
        SdkState state = SdkState.get();
        state.post(() -> {
            if (!mExists) {
                callback.onError("13001", "no such device or group");
                return;
            }
            List<AlarmTimerBean> list = new ArrayList<>();
            for (AlarmTimerBean bean : state.getTimers(mOwner, task)) {
                list.add(copy(bean));
            }
            callback.onSuccess(list);
        });
    }

    public void addTimer(String task, String loops, String dps, String time, IResultCallback callback) {
        AlarmTimerBean bean = new AlarmTimerBean();
        // The id is drawn before the device or group check, even when the add then fails.
        bean.setTimerId(SdkState.get().newTimerId());
        bean.setStatus(1);
        change(task, null, bean, loops, dps, time, callback);
    }

    public void updateTimer(String task, String timerId, String loops, String dps, String time, IResultCallback callback) {
        change(task, timerId, null, loops, dps, time, callback);
    }

    public void updateTimerStatus(String task, String timerId, boolean open, IResultCallback callback) {
        onTimer(task, timerId, callback, bean -> bean.setStatus(open ? 1 : 0));
    }

    public void removeTimer(String task, String timerId, IResultCallback callback) {
        onTimer(task, timerId, callback, bean -> SdkState.get().getTimers(mOwner, task).remove(bean));
    }

    /** Does action to the timer timerId, on the main thread; a missing timer is an error. */
    private void onTimer(String task, String timerId, IResultCallback callback, Consumer<AlarmTimerBean> action) {
        SdkState state = SdkState.get();
        state.post(() -> {
            AlarmTimerBean bean = find(state, task, timerId);
            if (bean == null) {
                callback.onError("13002", "no such timer");
            } else {
                action.accept(bean);
                callback.onSuccess();
            }
        });
    }

    /** Adds newBean when given, else changes the timer timerId. */
    private void change(String task, String timerId, AlarmTimerBean newBean, String loops, String dps, String time,
                        IResultCallback callback) {
        SdkState state = SdkState.get();
        state.post(() -> {
            // A new bean is used only when the owner exists; otherwise find returns null and the
            // add fails with 13001.
            AlarmTimerBean bean = newBean != null && mExists ? newBean : find(state, task, timerId);
            if (bean == null) {
                callback.onError(mExists ? "13002" : "13001", "no such timer, device or group");
                return;
            }
            bean.setLoops(loops);
            bean.setValue(dps);
            bean.setTime(time);
            if (bean == newBean) {
                state.getTimers(mOwner, task).add(bean);
            }
            callback.onSuccess();
        });
    }

    private AlarmTimerBean find(SdkState state, String task, String timerId) {
        if (mExists) {
            for (AlarmTimerBean bean : state.getTimers(mOwner, task)) {
                if (bean.getTimerId().equals(timerId)) {
                    return bean;
                }
            }
        }
        return null;
    }

    private static AlarmTimerBean copy(AlarmTimerBean bean) {
        AlarmTimerBean c = new AlarmTimerBean();
        c.setTimerId(bean.getTimerId());
        c.setTime(bean.getTime());
        c.setLoops(bean.getLoops());
        c.setStatus(bean.getStatus());
        c.setValue(bean.getValue());
        return c;
    }
}

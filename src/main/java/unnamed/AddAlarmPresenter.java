/*
 * Drives the add/edit timer screen around one AlarmTimerWrapperBean that holds the on and off
 * timers. The constructor pushes the clock format and the data points to the view. selectRepeat
 * and onActivityResult make a round trip through AlarmRepeatActivity that writes one loops string
 * into both timers. saveAlarm copies the view's times into the timers and sends each one to the
 * device timer service.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.panel.feitalarm.activity.AlarmRepeatActivity;
import com.tuya.smart.panel.feitalarm.bean.AlarmTimerWrapperBean;
import com.tuya.smart.panel.feitalarm.view.IAddAlarmView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.ITuyaTimer;
import com.tuyasmart.stencil.bean.AlarmDpBean;

import java.util.Arrays;

/**
 * Adds or edits an on/off timer pair of a device: sets the screen's clock format and data-point
 * list, chooses the repeat days on a screen started for result, and saves both timers (a timer
 * without an id is added), then posts the wrapper on the SDK bus and closes the screen.
 */
public class AddAlarmPresenter {
    /**
     * onActivityResult accepts only results with this code and RESULT_OK, so the hosting activity
     * has to forward its results to this presenter.
     */
    public static final int REQUEST_REPEAT = 1001;
    protected final Activity mActivity;
    private final IAddAlarmView mView;
    protected final AlarmTimerWrapperBean mWrapper;
    private final String mTaskName;

    public AddAlarmPresenter(Activity activity, IAddAlarmView view, AlarmTimerWrapperBean wrapper, String taskName) {
        mActivity = activity;
        mView = view;
        mWrapper = wrapper;
        mTaskName = taskName;
        view.setTimeFormat(TimerUtils.is24HourFormat(activity) ? IAddAlarmView.TimeFormat.MODE_24
                : IAddAlarmView.TimeFormat.MODE_12);
        view.showDpList(wrapper.getAlarmDpBeanList());
    }

    /**
     * Protected so a subclass can send the saves elsewhere; here it is the timer service for the
     * wrapper's devId.
     */
    protected ITuyaTimer timer() {
        return TuyaHomeSdk.newTimerInstance(mWrapper.getDevId());
    }

    public void selectRepeat(String loops) {
        Intent intent = new Intent(mActivity, AlarmRepeatActivity.class);
        intent.putExtra(AlarmRepeatActivity.EXTRA_LOOPS, loops);
        mActivity.startActivityForResult(intent, REQUEST_REPEAT);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_REPEAT && resultCode == Activity.RESULT_OK) {
            String loops = data.getStringExtra(AlarmRepeatActivity.EXTRA_LOOPS);
            // Both timers share one repeat pattern, so the pair runs on the same days.
            mWrapper.getAlarmTimerBeanOn().setLoops(loops);
            mWrapper.getAlarmTimerBeanOff().setLoops(loops);
            mView.showRepeat(loops);
        }
    }

    public void saveAlarm() {
        final AlarmTimerBean on = mWrapper.getAlarmTimerBeanOn();
        final AlarmTimerBean off = mWrapper.getAlarmTimerBeanOff();
        // Zero-padded: hour 7 and minute 5 give "07:05".
        on.setTime(String.format("%02d:%02d", mView.getHour(), mView.getMinute()));
        off.setTime(String.format("%02d:%02d", mView.getOffHour(), mView.getOffMinute()));
        TimerUtils.runEach(mActivity, Arrays.asList(on, off), 0, (timer, callback) -> {
            // The on timer gets each data point's first range key and the off timer its second.
            String dps = dps(timer == on ? 0 : 1);
            // A timer without an id has never been saved (openSetting creates new ones without
            // ids), so it is added; any other timer is updated in place.
            if (timer.getTimerId() == null) {
                timer().addTimer(mTaskName, timer.getLoops(), dps, timer.getTime(), callback);
            } else {
                timer().updateTimer(mTaskName, timer.getTimerId(), timer.getLoops(), dps, timer.getTime(), callback);
            }
        }, () -> {
            // Posting the wrapper lets the timer list, which is registered on the same bus, reload
            // itself.
            TuyaSdk.getEventBus().post(mWrapper);
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        });
    }

    /** Each data point set to its on (0) or off (1) value. */
    private String dps(int index) {
        // Example: a data point with id "1" and range keys [true, false] yields {"1":true} for
        // index 0.
        JSONObject dps = new JSONObject();
        for (AlarmDpBean dp : mWrapper.getAlarmDpBeanList()) {
            dps.put(dp.getDpId(), dp.getRangeKeys().get(index));
        }
        return dps.toJSONString();
    }
}

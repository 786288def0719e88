/*
 * Tests the timer screens under Robolectric. FeitAlarmActivity lists on/off timer pairs for a
 * device or a group, FeitAlarmSettingActivity or its group subclass adds and edits a pair, and
 * AlarmRepeatActivity picks repeat days. Timers are read back from SdkState, keyed by the device
 * id or by group_ plus the group id, so tests check both what was stored and what the list rows
 * show. Each next screen is built from the intent the previous one started, using start(), which
 * drains the main looper so posted work has run. The system 12/24-hour setting decides how rows
 * format times.
 */
package com.tuya.smart.panel.feitalarm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.home.sdk.SdkState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class FeitAlarmActivityTest {
    /**
     * One switch data point, dp 1, whose true and false values are named Open and Close; saved
     * pairs store {"1":true} for the on time and {"1":false} for the off time.
     */
    private static final String DP = "[{\"dpId\":\"1\",\"dpName\":\"Switch\",\"rangeKeys\":[true,false],\"rangeValues\":[\"Open\",\"Close\"]}]";

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Idles the main looper so callbacks posted during setup, such as filling the list, have
        // run before the test reads the screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The device's timer screen opened as the light panel opens it. */
    private static FeitAlarmActivity openDevice(String devId, boolean hour24) {
        // Written before the activity is built: with "24" rows read like 06:45, and with "12" like
        // 07:30 AM.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.TIME_12_24, hour24 ? "24" : "12");
        Intent intent = new Intent().putExtra("extra_devid", devId).putExtra("extra_gwid", devId)
                .putExtra("extra_task_name", "category_Power").putExtra("extra_repeat_mode", "0")
                .putExtra("extra_dp", DP);
        return start(FeitAlarmActivity.class, intent);
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.lv_clock_time);
        // A RecyclerView has no child rows until it is measured and laid out, so each call lays it
        // out at 1080 by 2000 before getChildAt is used.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    private static String rowText(Activity activity, int position) {
        View row = list(activity).getChildAt(position);
        // Joins on time, off time and repeat text with |, for example 06:45|22:00|Never, so one
        // assertion checks a whole row.
        return ((TextView) row.findViewById(R.id.tv_show_open_time)).getText() + "|"
                + ((TextView) row.findViewById(R.id.tv_show_off_time)).getText() + "|"
                + ((TextView) row.findViewById(R.id.tv_day_time)).getText();
    }

    private static FeitAlarmSettingActivity openSetting(Activity from) {
        // The started intent names the class to build, so a group screen that starts
        // FeitGroupAddAlarmActivity gets that class; settingClass only peeks, leaving the intent
        // queued for getNextStartedActivity to take.
        return (FeitAlarmSettingActivity) start(settingClass(from), shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> settingClass(Activity from) {
        try {
            return (Class<? extends Activity>) Class.forName(shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test instead of making every caller declare
            // the checked exception.
            throw new AssertionError(e);
        }
    }

    private static void pick(Activity activity, int id, int value) {
        ((NumberPicker) activity.findViewById(id)).setValue(value);
    }

    private static void save(FeitAlarmSettingActivity setting) {
        // Saves through the toolbar menu item, then idles so the save callbacks and the finish
        // they trigger have run.
        setting.getToolBar().getMenu().performIdentifierAction(R.id.action_menu_save, 0);
        ShadowLooper.idleMainLooper();
    }

    private static List<AlarmTimerBean> timers(String key) {
        // Keys starting with group_ are read with an empty task name, and device keys with
        // category_Power.
        return SdkState.get().getTimers(key, key.startsWith("group_") ? "" : "category_Power");
    }

    @Test
    public void addPairIsListedIn24HourRows() {
        FeitAlarmActivity activity = openDevice("dev_white_1", true);
        // The empty-list tip shows while dev_white_1 has no timers and hides once a pair is saved.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_background_tip).getVisibility());
        activity.findViewById(R.id.tv_add_clock_time).performClick();
        FeitAlarmSettingActivity setting = openSetting(activity);
        assertEquals("Add Timer", setting.getTitle().toString());
        // Only on hour, on minute and off hour are set; the off minute keeps its starting value,
        // which gives 22:00.
        pick(setting, R.id.np_hour, 6);
        pick(setting, R.id.np_minute, 45);
        pick(setting, R.id.np_hour_off, 22);
        save(setting);
        assertTrue(setting.isFinishing());
        List<AlarmTimerBean> saved = timers("dev_white_1");
        // One pair is stored as two timers, on first then off, yet the screen counts it as one
        // alarm.
        assertEquals(2, saved.size());
        assertEquals("06:45", saved.get(0).getTime());
        assertEquals("{\"1\":true}", saved.get(0).getValue());
        assertEquals("{\"1\":false}", saved.get(1).getValue());
        assertEquals("06:45|22:00|Never", rowText(activity, 0));
        assertEquals(1, activity.getAlarmCount());
        assertEquals(View.GONE, activity.findViewById(R.id.list_background_tip).getVisibility());
    }

    @Test
    public void seededPairShowsIn12HourRowsAndEditsSaveToTheStandIn() {
        FeitAlarmActivity activity = openDevice("dev_color_1", false);
        // In 12-hour mode times carry a leading space and AM or PM; the seeded pair for
        // dev_color_1 repeats on weekdays.
        assertEquals(" 07:30 AM| 11:00 PM|Weekdays", rowText(activity, 0));
        list(activity).getChildAt(0).performClick();
        FeitAlarmSettingActivity setting = openSetting(activity);
        assertEquals("Edit Timer", setting.getTitle().toString());
        assertEquals(11, ((NumberPicker) setting.findViewById(R.id.np_hour_off)).getValue());
        NumberPicker meridiem = setting.findViewById(R.id.np_meridiem_off);
        // The meridiem picker holds 0 for AM and 1 for PM, as its shown label confirms, so 11:00
        // PM opens as hour 11 with meridiem 1.
        assertEquals(1, meridiem.getValue());
        assertEquals("PM", ((TextView) meridiem.getChildAt(0)).getText().toString());
        // Switching the off time to AM stores 11:00, and the row shows the change once the setting
        // screen has saved.
        pick(setting, R.id.np_meridiem_off, 0);
        save(setting);
        assertEquals(2, timers("dev_color_1").size());
        assertEquals("11:00", timers("dev_color_1").get(1).getTime());
        assertEquals(" 07:30 AM| 11:00 AM|Weekdays", rowText(activity, 0));
    }

    @Test
    public void rowSwitchTurnsThePairOffAndLongPressDeletesIt() {
        FeitAlarmActivity activity = openDevice("dev_color_1", true);
        View row = list(activity).getChildAt(0);
        ((CompoundButton) row.findViewById(R.id.sb_open_clock_time)).setChecked(false);
        ShadowLooper.idleMainLooper();
        assertEquals(0, timers("dev_color_1").get(0).getStatus());
        assertEquals(0, timers("dev_color_1").get(1).getStatus());

        // A long press deletes both timers and starts no screen; with the list empty the tip shows
        // again.
        assertTrue(row.performLongClick());
        ShadowLooper.idleMainLooper();
        assertTrue(timers("dev_color_1").isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_background_tip).getVisibility());
    }

    @Test
    public void rowSwitchOfAnOffOnlyRowSwitchesItsOwnTimerAndTakesATapBack() {
        // Puts a copy of the off timer, under a new id, in place of the on timer, so the list is
        // built from two off timers and switching the second row must leave the first at status 1.
        List<AlarmTimerBean> seeded = timers("dev_color_1");
        // A JSON round trip gives a separate bean, so setting its id leaves the original timer
        // unchanged.
        AlarmTimerBean copy = JSON.parseObject(JSON.toJSONString(seeded.get(1)), AlarmTimerBean.class);
        copy.setTimerId("8003");
        // The test relies on getTimers returning the stored list itself, so this edit is what the
        // screen loads and the status checks below see the screen's changes.
        seeded.set(0, copy);
        FeitAlarmActivity activity = openDevice("dev_color_1", true);
        View row = list(activity).getChildAt(1);
        CompoundButton sw = row.findViewById(R.id.sb_open_clock_time);
        sw.setChecked(false);
        ShadowLooper.idleMainLooper();
        assertEquals(1, seeded.get(0).getStatus());
        assertEquals(0, seeded.get(1).getStatus());

        // the dimmed row of a switched-off timer still passes a tap to its switch
        row = list(activity).getChildAt(1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.v_offline).getVisibility());
        sw = row.findViewById(R.id.sb_open_clock_time);
        int[] at = new int[2], of = new int[2];
        row.getLocationInWindow(at);
        sw.getLocationInWindow(of);
        // Centre of the switch in the row's own coordinates: the switch's window position minus
        // the row's, plus half the switch's size.
        float x = of[0] - at[0] + sw.getWidth() / 2f, y = of[1] - at[1] + sw.getHeight() / 2f;
        // A down and an up at the same point, 10 ms apart, form a tap that must pass through the
        // row's visible v_offline overlay to reach the switch.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(1, seeded.get(1).getStatus());
    }

    @Test
    public void groupTimersAreKeptForTheGroup() {
        // extra_group_id 3001 makes the timers go under group_3001 rather than under the device id
        // that is also passed.
        Intent intent = new Intent().putExtra("extra_devid", "dev_white_1").putExtra("extra_gwid", "dev_white_1")
                .putExtra("extra_task_name", "category_Power").putExtra("extra_dp", DP).putExtra("extra_group_id", 3001L);
        FeitGroupAlarmActivity activity = start(FeitGroupAlarmActivity.class, intent);
        activity.findViewById(R.id.tv_add_clock_time).performClick();
        FeitAlarmSettingActivity setting = openSetting(activity);
        assertTrue(setting instanceof FeitGroupAddAlarmActivity);
        save(setting);
        assertEquals(2, timers("group_3001").size());
        assertTrue(timers("dev_white_1").isEmpty());
        // The saved pair shows as one row in the group list.
        assertEquals(1, list(activity).getChildCount());
    }

    @Test
    public void equalOnAndOffTimesWarnAndSaveNothing() {
        FeitAlarmActivity activity = openDevice("dev_white_1", true);
        activity.findViewById(R.id.tv_add_clock_time).performClick();
        FeitAlarmSettingActivity setting = openSetting(activity);
        // An off hour of 8 makes the off time equal to the starting on time, so save shows the
        // duplicate-time dialog and stores nothing.
        pick(setting, R.id.np_hour_off, 8);
        save(setting);
        assertEquals("A timer is already set for this time.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(timers("dev_white_1").isEmpty());
    }

    @Test
    public void repeatDaysComeBackFromTheRepeatScreen() {
        FeitAlarmActivity activity = openDevice("dev_white_1", true);
        activity.findViewById(R.id.tv_add_clock_time).performClick();
        FeitAlarmSettingActivity setting = openSetting(activity);
        setting.findViewById(R.id.add_alarm_repeat_layout).performClick();
        // The repeat screen is started for a result; the test builds it from that intent and hands
        // its result intent back to the setting screen with receiveResult.
        Intent repeat = shadowOf(setting).getNextStartedActivityForResult().intent;
        AlarmRepeatActivity chooser = start(AlarmRepeatActivity.class, repeat);
        ListView days = chooser.findViewById(android.R.id.list);
        // Positions 0 and 6 are picked, shown as Weekends and stored as loops 1000001, with one
        // character per day and only the first and last set.
        days.performItemClick(null, 0, 0);
        days.performItemClick(null, 6, 6);
        shadowOf(setting).receiveResult(repeat, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals("Weekends", setting.repeatSettingView.getText().toString());
        save(setting);
        // get(1) is the off timer of the saved pair, so the loops reached the stored timers and
        // not only the label.
        assertEquals("1000001", timers("dev_white_1").get(1).getLoops());
    }
}

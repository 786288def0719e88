/*
 * Exercises the light control panel in Robolectric, starting from the home screen. Each test
 * starts WhiteHomeActivity, taps a named light or group on a home tab and builds the
 * FeitPanelActivity it launches. It then drives the white, colour and tunable pages with synthetic
 * touches, checking screen texts and the data points stored on SdkState's devices. Views are laid
 * out at fixed pixel sizes before lookups and touches, because RecyclerView rows and picker
 * geometry exist only after layout. Further tests follow the more screen's rename and remove
 * results, the timer route's extras and a group panel closing on PageCloseEventModel.
 */
package com.tuya.feitpanel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tuya.feitpanel.R;
import com.tuya.feitpanel.fragment.ColorFragment;
import com.tuya.feitpanel.fragment.ColorTemperatureFragment;
import com.tuya.feitpanel.fragment.WhiteFragment;
import com.tuya.smart.home.lamp.fragment.LampDeviceListFragment;
import com.tuya.smart.home.lamp.fragment.LampGroupListFragment;
import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.home.white.activity.WhiteHomeActivity;
import com.tuya.smart.panel.base.activity.PanelMoreActivity;
import com.tuya.smart.panel.feitalarm.activity.FeitAlarmActivity;
import com.tuya.smart.panel.feitalarm.activity.FeitGroupAlarmActivity;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.app.StencilApp;
import com.tuyasmart.stencil.bean.AlarmDpBean;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeitPanelActivityTest {

    /**
     * Exact specs force the view to w by h; the idle afterwards runs anything posted during
     * layout.
     */
    private static void layout(View view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        ShadowLooper.idleMainLooper();
    }

    /**
     * The search is depth-first. A TextView matches only when its whole text equals text, and
     * contentEquals accepts any CharSequence, such as a spanned label.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A 4000 px tall layout lets rows far down the list be bound as children too. The first child
     * containing the text wins, and no match fails the test.
     */
    private static View row(RecyclerView list, String text) {
        layout(list, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the light (or group) on its home tab and opens the panel it starts. */
    private static FeitPanelActivity openFromHome(String name, Class<? extends Fragment> tab) {
        WhiteHomeActivity home = Robolectric.buildActivity(WhiteHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Only the fragment of the requested tab type is searched, so the tap lands on that tab's
        // list.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                row((RecyclerView) f.getView().findViewById(com.tuya.smart.home.R.id.recycle_devicelist), name).performClick();
            }
        }
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FeitPanelActivity.class.getName(), intent.getComponent().getClassName());
        FeitPanelActivity panel = Robolectric.buildActivity(FeitPanelActivity.class, intent).setup().get();
        // A 1080x1920 layout gives the pages real sizes before tests look up or touch their views.
        layout(panel.getWindow().getDecorView(), 1080, 1920);
        return panel;
    }

    /**
     * Null means the panel has not added that page, which the white-only test relies on.
     */
    private static <T extends Fragment> T page(FeitPanelActivity panel, Class<T> cls) {
        for (Fragment f : panel.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    /** A touch let go at (x, y) of a view laid out at w x h. */
    private static void touch(View view, int w, int h, float x, float y) {
        // The first idle lets pending updates land, and the fresh layout gives the view a known w
        // by h.
        ShadowLooper.idleMainLooper();
        layout(view, w, h);
        long t = SystemClock.uptimeMillis();
        // Down, move and up share one point and one timestamp, so the view sees a release at (x,
        // y) with no drag in between.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * The device's live data point map in SdkState, keyed by data point id strings such as "1" and
     * "3".
     */
    private static Map<String, Object> dps(String devId) {
        return SdkState.get().getDevice(devId).dps;
    }

    @Test
    public void deviceTabOpensThePanelAndTheDragSetsBrightness() {
        FeitPanelActivity panel = openFromHome("Kitchen Light", LampDeviceListFragment.class);
        // The toolbar title is the app name; the light's name appears inside WhiteFragment
        // instead.
        assertEquals(StencilApp.appName, panel.getTitle().toString());
        // A white-only light shows neither the colour nor the tunable switch, and the colour page
        // is never added.
        assertEquals(View.GONE, panel.findViewById(R.id.rl_color).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.rl_tunable).getVisibility());
        assertNull(page(panel, ColorFragment.class));
        assertTrue(panel.findViewById(R.id.iv_white).isSelected());
        WhiteFragment white = page(panel, WhiteFragment.class);
        assertEquals("Kitchen Light", text(white, R.id.tv_name));
        assertEquals("Brightness 55%", text(white, R.id.tv_describe));

        // Releasing at y=50 of 200 is three quarters up, or 75%. Data point 3 holds 191, which is
        // 75% of 255 rounded down from 191.25.
        touch(white.getView().findViewById(R.id.v_white_switch), 100, 200, 50, 50);
        assertEquals(191, dps("dev_white_1").get("3"));
        assertEquals("Brightness 75%", text(white, R.id.tv_describe));
        // At the very bottom the light is switched off through data point 1, and the text reads
        // Off rather than 0%.
        touch(white.getView().findViewById(R.id.v_white_switch), 100, 200, 50, 200);
        assertEquals(false, dps("dev_white_1").get("1"));
        assertEquals("Off", text(white, R.id.tv_describe));
    }

    @Test
    public void colourPageSetsTheWheelsAndTheFavouritesColour() {
        FeitPanelActivity panel = openFromHome("Living Room Bulb", LampDeviceListFragment.class);
        panel.findViewById(R.id.rl_color).performClick();
        assertTrue(panel.findViewById(R.id.iv_color).isSelected());
        ColorFragment colour = page(panel, ColorFragment.class);
        // A release at the bottom centre of the 200x200 wheel stores colour 80ff00 in data point 5
        // and puts mode data point 2 into colour.
        touch(colour.getView().findViewById(R.id.color_picker_view), 200, 200, 100, 200);
        assertEquals("80ff00", dps("dev_color_1").get("5"));
        assertEquals("colour", dps("dev_color_1").get("2"));

        RecyclerView favourites = colour.getView().findViewById(R.id.rv_favorite);
        // Laid out twice, with the looper idled after each pass, so rows set up during the first
        // pass are bound before child 3, the fourth favourite, is tapped.
        layout(favourites, 800, 100);
        layout(favourites, 800, 100);
        favourites.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("00ff00", dps("dev_color_1").get("5"));
    }

    @Test
    public void thePageTheBarSwitchesToShowsTheChangeMadeOnAnother() {
        FeitPanelActivity panel = openFromHome("Living Room Bulb", LampDeviceListFragment.class);
        ColorFragment colour = page(panel, ColorFragment.class);
        // The colour page already exists before the bar switches to it, and it reads 100%.
        assertEquals("Brightness 100%", text(colour, R.id.tv_describe));
        touch(page(panel, WhiteFragment.class).getView().findViewById(R.id.v_white_switch), 100, 200, 50, 50);
        panel.findViewById(R.id.rl_color).performClick();
        // 74% matches the stored 191 of 255 (74.9%) cut to a whole number, unlike the 75% the
        // white page itself showed.
        assertEquals("Brightness 74%", text(colour, R.id.tv_describe));
    }

    @Test
    public void tunablePageSetsTemperatureAndClearsThePreset() {
        FeitPanelActivity panel = openFromHome("Bedroom Light", LampDeviceListFragment.class);
        assertEquals(View.GONE, panel.findViewById(R.id.rl_color).getVisibility());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.rl_tunable).getVisibility());
        WhiteFragment white = page(panel, WhiteFragment.class);
        // The Night preset alone turns the light on and writes both brightness and temperature, as
        // the three checks below show.
        row((RecyclerView) white.getView().findViewById(R.id.rv_recommend), "Night").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(true, dps("dev_tunable_1").get("1"));
        assertEquals(26, dps("dev_tunable_1").get("3"));
        assertEquals(0, dps("dev_tunable_1").get("4"));

        panel.findViewById(R.id.rl_tunable).performClick();
        ColorTemperatureFragment tunable = page(panel, ColorTemperatureFragment.class);
        // x=100 of 400 is a quarter of the way along the bar; 64 is 25% of 255, rounded up from
        // 63.75.
        touch(tunable.getView().findViewById(R.id.temperature_picker_view), 400, 60, 100, 30);
        assertEquals(64, dps("dev_tunable_1").get("4"));
        // The row is fetched again after the change. Its v_color_slecter mark is now gone, so a
        // manual temperature clears the Night selection.
        View night = row((RecyclerView) white.getView().findViewById(R.id.rv_recommend), "Night");
        assertEquals(View.GONE, night.findViewById(R.id.v_color_slecter).getVisibility());

        // a preset list that follows an empty one shows again
        tunable.updateRecommendList(new java.util.ArrayList<>());
        tunable.updateRecommendList(unnamed.RecommendBean.presets(panel));
        assertEquals(View.VISIBLE, tunable.getView().findViewById(R.id.rv_recommend).getVisibility());
    }

    @Test
    public void moreRenamesTheLightAndRemovingItClosesThePanel() {
        FeitPanelActivity panel = openFromHome("Kitchen Light", LampDeviceListFragment.class);
        // The first toolbar menu item opens the more screen for a result, with 1092 as the panel's
        // request code.
        panel.getToolBar().getMenu().performIdentifierAction(panel.getToolBar().getMenu().getItem(0).getItemId(), 0);
        ShadowActivity.IntentForResult started = shadowOf(panel).getNextStartedActivityForResult();
        assertEquals(1092, started.requestCode);
        Intent intent = started.intent;
        PanelMoreActivity more = Robolectric.buildActivity(PanelMoreActivity.class, intent).setup().get();
        ((EditText) more.findViewById(unnamed.R.id.et_panel_more_name)).setText("Pantry Light");
        more.findViewById(unnamed.R.id.btn_panel_more_rename).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Pantry Light", SdkState.get().getDevice("dev_white_1").name);
        // The result is handed back by hand with receiveResult, since the more screen was built on
        // its own; the panel then shows the new name.
        shadowOf(panel).receiveResult(intent, Activity.RESULT_OK, shadowOf(more).getResultIntent());
        assertEquals("Pantry Light", text(page(panel, WhiteFragment.class), R.id.tv_name));

        // A fresh more screen built from the same intent runs the remove path.
        more = Robolectric.buildActivity(PanelMoreActivity.class, intent).setup().get();
        more.findViewById(unnamed.R.id.btn_panel_more_remove).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(SdkState.get().getDevice("dev_white_1"));
        shadowOf(panel).receiveResult(intent, Activity.RESULT_OK, shadowOf(more).getResultIntent());
        // A result received after the removal finishes the panel.
        assertTrue(panel.isFinishing());
    }

    @Test
    public void timerButtonOpensTheTimersWithTheSwitchDataPointOnce() {
        FeitPanelActivity panel = openFromHome("Living Room Bulb", LampDeviceListFragment.class);
        panel.findViewById(R.id.rl_timer).performClick();
        Intent intent = shadowOf(panel).getNextStartedActivity();
        assertEquals(FeitAlarmActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("dev_color_1", intent.getStringExtra("extra_devid"));
        // extra_dp is a JSON array of AlarmDpBean; its single entry is the switch, data point 1.
        List<AlarmDpBean> dps = JSON.parseArray(intent.getStringExtra("extra_dp"), AlarmDpBean.class);
        assertEquals(1, dps.size());
        assertEquals("1", dps.get(0).getDpId());
        FeitAlarmActivity timers = Robolectric.buildActivity(FeitAlarmActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Once the timers load, the background tip stays gone.
        assertEquals(View.GONE, timers.findViewById(unnamed.R.id.list_background_tip).getVisibility());
    }

    @Test
    public void groupPanelControlsItsOnlineLightsAndClosesOnPageClose() {
        FeitPanelActivity panel = openFromHome("Downstairs", LampGroupListFragment.class);
        // The group id travels as a long extra; -1 is only the fallback when it is absent.
        assertEquals(3001L, panel.getIntent().getLongExtra("extra_group_id", -1));
        assertEquals(View.GONE, panel.findViewById(R.id.rl_color).getVisibility());
        WhiteFragment white = page(panel, WhiteFragment.class);
        assertEquals("Downstairs", text(white, R.id.tv_name));
        // y=100 of 200 is 50%. Online dev_white_1 gets 128 (127.5 rounded up), while dev_offline_1
        // keeps 25, so offline members are left out.
        touch(white.getView().findViewById(R.id.v_white_switch), 100, 200, 50, 100);
        assertEquals(128, dps("dev_white_1").get("3"));
        assertEquals(25, dps("dev_offline_1").get("3"));

        panel.findViewById(R.id.rl_timer).performClick();
        Intent intent = shadowOf(panel).getNextStartedActivity();
        assertEquals(FeitGroupAlarmActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3001L, intent.getLongExtra("extra_group_id", -1));

        assertFalse(panel.isFinishing());
        // No looper idle is needed here: posting PageCloseEventModel finishes the panel before the
        // next line runs.
        TuyaSdk.getEventBus().post(new PageCloseEventModel());
        assertTrue(panel.isFinishing());
    }
}

/*
 * Robolectric tests of WhiteHomeActivity: the seeded lists on both tabs, tab switching,
 * pull-to-refresh, the red dot preference, the gesture check started for a result, and
 * ModuleRouter routes. It holds two static helpers that other tests import: fragment finds a tab
 * among the support fragments, and listTexts lays out a tab's list and returns its texts. One
 * ActivityController per test instance backs open(), so later lifecycle calls such as pause and
 * resume act on the same activity.
 */
package com.tuya.smart.home.white.activity;

import static com.tuya.smart.home.lamp.fragment.LampGroupListFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calverex.smart.api.module.ModuleRouter;
import com.tuya.smart.home.MatchActivity;
import com.tuya.smart.home.R;
import com.tuya.smart.home.lamp.fragment.LampDeviceListFragment;
import com.tuya.smart.home.lamp.fragment.LampGroupListFragment;
import com.tuya.smart.home.sdk.SdkState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import unnamed.GestureCheckActivity;
import unnamed.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class WhiteHomeActivityTest {

    /**
     * JUnit builds a new test instance for each method, so each test gets its own controller.
     */
    private final ActivityController<WhiteHomeActivity> controller = Robolectric.buildActivity(WhiteHomeActivity.class);

    /**
     * setup creates, starts and resumes the activity; idling the looper then runs the work it
     * posted.
     */
    private WhiteHomeActivity open() {
        WhiteHomeActivity activity = controller.setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Returns the first attached fragment that is an instance of cls, subclasses included, or
     * fails the test naming the class.
     */
    public static <T extends Fragment> T fragment(WhiteHomeActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls);
    }

    public static List<String> listTexts(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.recycle_devicelist);
        // The list is laid out in a 1080 by 4000 box so its rows exist before their texts are
        // read; rows below that height are left out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return texts(list);
    }

    @Test
    public void opensWithTheSeededDevicesAndGroups() {
        WhiteHomeActivity activity = open();
        List<String> devices = listTexts(fragment(activity, LampDeviceListFragment.class));
        // The seeded devices show their names plus "50%" and "Offline" texts, and the empty tip
        // stays hidden because the list is not empty.
        assertTrue(devices.toString(), devices.containsAll(java.util.Arrays.asList(
                "Kitchen Light", "50%", "Bedroom Light", "Desk Plug", "Porch Light", "Offline")));
        assertEquals(View.GONE, fragment(activity, LampDeviceListFragment.class).getView()
                .findViewById(R.id.cv_none_device_tip).getVisibility());
        assertTrue(listTexts(fragment(activity, LampGroupListFragment.class)).contains("Downstairs"));
    }

    @Test
    public void tabTapSwitchesThePageAndRecoloursTheBar() {
        WhiteHomeActivity activity = open();
        TextView devices = activity.findViewById(R.id.tv_home_my_device);
        TextView groups = activity.findViewById(R.id.tv_home_group);
        // The device tab's colour before the tap is taken as the selected colour. After the tap
        // that colour moves to the group tab, and the device tab's colour changes.
        int selected = devices.getCurrentTextColor();
        activity.findViewById(R.id.rl_home_group).performClick();
        assertEquals(1, activity.mFragmentContainer.getCurrentItem());
        assertEquals(selected, groups.getCurrentTextColor());
        assertFalse(selected == devices.getCurrentTextColor());
        activity.findViewById(R.id.rl_center).performClick();
        // The centre and home-centre tabs map to pages 2 and 3.
        assertEquals(2, activity.mFragmentContainer.getCurrentItem());
        activity.findViewById(R.id.rl_home_center).performClick();
        assertEquals(3, activity.mFragmentContainer.getCurrentItem());
    }

    @Test
    public void refreshShowsAChangedDevice() {
        WhiteHomeActivity activity = open();
        // Changes the seeded device directly. Only a refresh shows the change: afterwards "50%" is
        // gone and the spinner is off.
        SdkState.get().getDevice("dev_white_1").dps.put("1", false);
        LampDeviceListFragment fragment = fragment(activity, LampDeviceListFragment.class);
        SwipeRefreshLayout swipe = fragment.getView().findViewById(R.id.swipe_container);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(fragment, "mSwipelistener").onRefresh();
        ShadowLooper.idleMainLooper();
        assertFalse(swipe.isRefreshing());
        assertFalse(listTexts(fragment).contains("50%"));
    }

    @Test
    public void redDotFollowsThePreference() {
        WhiteHomeActivity activity = open();
        View dot = activity.findViewById(R.id.iv_person_center_red_dot);
        assertEquals(View.GONE, dot.getVisibility());
        // The dot must follow the preference at once, with no looper step or refresh in between.
        PreferenceHelper.putBoolean("home_center_tab_has_new", true);
        assertEquals(View.VISIBLE, dot.getVisibility());
    }

    @Test
    public void gestureCheckRunsUntilItPasses() {
        WhiteHomeActivity activity = open();
        // The first activity started for a result after opening is the gesture check.
        Intent check = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GestureCheckActivity.class.getName(), check.getComponent().getClassName());
        shadowOf(activity).receiveResult(check, Activity.RESULT_OK, null);
        // A pause and resume after an OK result must not start the check again.
        controller.pause().resume();
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelledGestureCheckClosesTheHomeScreen() {
        WhiteHomeActivity activity = open();
        Intent check = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled check is expected to finish the home.
        shadowOf(activity).receiveResult(check, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeProviderRoutesOpenTheirScreens() {
        WhiteHomeActivity activity = open();
        // devList returns true and starts WhiteHomeActivity. match passes its "code" extra on to
        // MatchActivity. HomeProvider with action loginSuccess starts a new home and finishes this
        // one.
        assertTrue(ModuleRouter.route(activity, "devList", new Bundle()));
        assertEquals(WhiteHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Bundle match = new Bundle();
        match.putString("code", "42");
        ModuleRouter.route(activity, "match", match);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("42", intent.getStringExtra("code"));
        Bundle action = new Bundle();
        action.putString("action", "loginSuccess");
        ModuleRouter.route(activity, "HomeProvider", action);
        assertEquals(WhiteHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

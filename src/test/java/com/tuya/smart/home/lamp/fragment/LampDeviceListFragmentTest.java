/*
 * Robolectric tests of the device list tab inside WhiteHomeActivity, and of the home screen's
 * guide, mask and back handling. Each test opens the home, finds the tab with fragment from
 * WhiteHomeActivityTest, and acts on views or on the tab's refresh listener. It then runs posted
 * work with idleMainLooper and reads the rendered list with listTexts and the shared SdkState. The
 * network tests set the shadow ConnectivityManager's active network to null and back, saving the
 * connected one first so it can be restored.
 */
package com.tuya.smart.home.lamp.fragment;

import static com.tuya.smart.home.lamp.fragment.LampGroupListFragmentTest.row;
import static com.tuya.smart.home.lamp.fragment.LampGroupListFragmentTest.texts;
import static com.tuya.smart.home.white.activity.WhiteHomeActivityTest.fragment;
import static com.tuya.smart.home.white.activity.WhiteHomeActivityTest.listTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.tuya.smart.deviceconfig.base.activity.DeviceConfigActivity;
import com.tuya.smart.home.R;
import com.tuya.smart.home.lamp.activity.DeviceConfigTypeActivity;
import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.home.white.activity.WhiteHomeActivity;
import com.tuyasmart.stencil.app.StencilApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


import unnamed.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class LampDeviceListFragmentTest {

    /**
     * setup creates, starts and resumes the activity; idling the looper afterwards lets work the
     * screen posted while starting, such as loading its lists, finish before any assertion.
     */
    private WhiteHomeActivity open() {
        WhiteHomeActivity activity = Robolectric.buildActivity(WhiteHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Pulls intents off the shadow's started-activity queue until one targets cls. Intents before
     * the match are consumed and dropped, and an empty queue ends in an AssertionError naming the
     * class.
     */
    static Intent next(Activity activity, Class<?> cls) {
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (cls.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        throw new AssertionError("not started: " + cls);
    }

    @Test
    public void addDeviceThroughTheConfigScreensListsIt() {
        WhiteHomeActivity home = open();
        LampDeviceListFragment tab = fragment(home, LampDeviceListFragment.class);
        assertFalse(listTexts(tab).contains("Hallway Light"));
        // The add item is reached through its action view, and that view is clicked instead of
        // performing the menu item.
        tab.getToolBar().getMenu().findItem(R.id.action_add_device).getActionView().performClick();
        DeviceConfigTypeActivity type = Robolectric.buildActivity(DeviceConfigTypeActivity.class,
                next(home, DeviceConfigTypeActivity.class)).setup().get();
        assertEquals(StencilApp.appName, type.getTitle().toString());
        type.findViewById(R.id.iv_feit).performClick();
        // The type screen starts the config flow for a result, so its intent is read from the
        // for-result queue.
        Intent config = shadowOf(type).getNextStartedActivityForResult().intent;
        DeviceConfigActivity flow = Robolectric.buildActivity(DeviceConfigActivity.class, config).setup().get();
        ShadowLooper.idleMainLooper();
        // Once the looper has run, the config flow is expected to have finished on its own with
        // RESULT_OK, the new device id under "configId" and true under "configStatus". The home
        // list should already show the device.
        assertTrue(flow.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(flow).getResultCode());
        assertEquals("dev_wired_1", shadowOf(flow).getResultIntent().getStringExtra("configId"));
        assertTrue(shadowOf(flow).getResultIntent().getBooleanExtra("configStatus", false));
        assertTrue(listTexts(tab).contains("Hallway Light"));
        // The added device is expected to belong to home 1001.
        assertEquals(1001, SdkState.get().getDevice("dev_wired_1").homeId);
    }

    @Test
    public void anEmptyHomeShowsTheTipWhoseButtonOpensTheDeviceTypes() {
        // Clearing the devices before open makes the tab load an empty list, which is what shows
        // the tip.
        SdkState.get().devices.clear();
        WhiteHomeActivity home = open();
        View tip = fragment(home, LampDeviceListFragment.class).getView().findViewById(R.id.cv_none_device_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.findViewById(R.id.btn_add_dev).performClick();
        assertNotNull(next(home, DeviceConfigTypeActivity.class));
    }

    @Test
    public void confirmedDeleteRemovesTheOfflineDevice() {
        WhiteHomeActivity home = open();
        LampDeviceListFragment tab = fragment(home, LampDeviceListFragment.class);
        row(tab.getView().findViewById(R.id.recycle_devicelist), "Porch Light").performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels, so the row must still be listed; the same row is then
        // long-pressed again to get a fresh dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(listTexts(tab).contains("Porch Light"));
        row(tab.getView().findViewById(R.id.recycle_devicelist), "Porch Light").performLongClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(listTexts(tab).contains("Porch Light"));
        assertNull(SdkState.get().getDevice("dev_offline_1"));
    }
    @Test
    public void withoutNetworkTheTipShowsAndRefreshStops() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connected network can be restored later in the test.
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // A null active network makes the device read as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        WhiteHomeActivity home = open();
        LampDeviceListFragment tab = fragment(home, LampDeviceListFragment.class);
        assertTrue(texts(home.getWindow().getDecorView()).contains("No network connection"));
        SwipeRefreshLayout swipe = tab.getView().findViewById(R.id.swipe_container);
        // The spinner is turned on by hand so the test can see the offline refresh turn it off
        // without loading any devices.
        swipe.setRefreshing(true);
        tab.mSwipelistener.onRefresh();
        assertFalse(swipe.isRefreshing());
        assertFalse(listTexts(tab).contains("Kitchen Light"));
        // With the network back, the same refresh call loads the list, but the looper must run
        // before the rows appear.
        shadowOf(cm).setActiveNetworkInfo(connected);
        tab.mSwipelistener.onRefresh();
        ShadowLooper.idleMainLooper();
        assertTrue(listTexts(tab).contains("Kitchen Light"));
        assertFalse(texts(home.getWindow().getDecorView()).contains("No network connection"));
    }

    @Test
    public void theTipFollowsTheNetworkWhileTheTabIsShown() {
        WhiteHomeActivity home = open();
        LampDeviceListFragment tab = fragment(home, LampDeviceListFragment.class);
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // The connectivity broadcast is how the running tab learns of the change; the refresh
        // after it runs while still offline.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        tab.mSwipelistener.onRefresh();
        assertTrue(texts(home.getWindow().getDecorView()).contains("No network connection"));
        // Removing the device and idling while offline does not take its row out of the list.
        SdkState.get().removeDevice("dev_white_1");
        ShadowLooper.idleMainLooper();
        // the kept row binds again though its device has gone
        ((android.support.v7.widget.RecyclerView) tab.getView().findViewById(R.id.recycle_devicelist)).getAdapter().notifyDataSetChanged();
        assertTrue(listTexts(tab).contains("Kitchen Light"));
        shadowOf(cm).setActiveNetworkInfo(connected);
        // On reconnect the broadcast reloads the list, so the removed device's row goes and the
        // no-network text disappears.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertFalse(texts(home.getWindow().getDecorView()).contains("No network connection"));
        assertFalse(listTexts(tab).contains("Kitchen Light"));
    }

    @Test
    public void firstRunShowsTheGuideAndMaskOnce() {
        // Setting this flag before open is what brings up the guide and mask. The home clears the
        // flag while opening, so the second open at the end of the test shows no mask.
        PreferenceHelper.putBoolean("from_register", true);
        WhiteHomeActivity home = open();
        assertFalse(PreferenceHelper.getBoolean("from_register"));
        View mask = home.findViewById(R.id.mv_home_mask);
        assertEquals(View.VISIBLE, mask.getVisibility());
        ViewPager pager = home.findViewById(R.id.vp_use_guide);
        // The pager has seven pages, indexes 0 to 6. On index 6 the enter button shows and the
        // page indicator hides.
        assertEquals(7, pager.getAdapter().getCount());
        pager.setCurrentItem(6, false);
        View enter = home.findViewById(R.id.bt_guide_enter);
        assertEquals(View.VISIBLE, enter.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_guide_indicator).getVisibility());
        enter.performClick();
        assertEquals(View.GONE, home.findViewById(R.id.fl_guide_pager).getVisibility());
        mask.performClick();
        assertEquals(View.GONE, mask.getVisibility());
        assertEquals(View.GONE, open().findViewById(R.id.mv_home_mask).getVisibility());
    }

    @Test
    public void theGuideComesBackAfterARotationAndStillEnters() {
        PreferenceHelper.putBoolean("from_register", true);
        ActivityController<WhiteHomeActivity> controller = Robolectric.buildActivity(WhiteHomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // recreate rebuilds the activity as a rotation would. The guide is expected back, and its
        // enter button must still hide the pager.
        WhiteHomeActivity home = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        ((ViewPager) home.findViewById(R.id.vp_use_guide)).setCurrentItem(6, false);
        home.findViewById(R.id.bt_guide_enter).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.fl_guide_pager).getVisibility());
    }

    @Test
    public void backHidesTheMaskThenExitsOnASecondPress() {
        WhiteHomeActivity home = open();
        // The mask is shown directly with a 48 by 48 rectangle at the origin.
        home.showMask(new Rect(0, 0, 48, 48));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is used up by hiding the mask and returns true.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(View.GONE, home.findViewById(R.id.mv_home_mask).getVisibility());
        // With no mask showing, one press leaves the screen open and the next one finishes it.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }
    @Test
    public void longPressOnAnOnlineDeviceSwitchesItThroughTheShortcut() {
        WhiteHomeActivity home = open();
        LampDeviceListFragment tab = fragment(home, LampDeviceListFragment.class);
        // Long-pressing an online device opens a shortcut dialog titled with its name, whose
        // switch starts checked for this seeded device.
        row(tab.getView().findViewById(R.id.recycle_devicelist), "Kitchen Light").performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Kitchen Light", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        Switch power = dialog.findViewById(R.id.sw_shortcut);
        assertTrue(power.isChecked());
        power.setChecked(false);
        // Confirming writes the switch state to data point "1" and closes the dialog. After the
        // looper runs, the list no longer shows "50%".
        dialog.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(false, SdkState.get().getDevice("dev_white_1").dps.get("1"));
        assertFalse(listTexts(tab).contains("50%"));
    }
}

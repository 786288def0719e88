/*
 * Drives the device sort screen for home 1001 against the seeded SDK state. Rows of its device and
 * camera lists are read from laid-out recycler views, and the first device is dragged onto the
 * second through the list's item touch helper callback. Devices of category sp go to a separate
 * camera list and are stored after the other devices. Saving writes the order back to the home's
 * device list and closes the screen; going back after a drag asks whether to save, and a failed
 * save restores the loaded order. One test checks that the homepage service's refresh reloads the
 * home screen's device list.
 */
package com.tuya.smart.family.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import com.calverex.smart.api.service.MicroServiceManager;
import com.tuya.smart.group.api.AbsHomepageService;
import com.tuya.smart.home.lamp.fragment.LampDeviceListFragment;
import com.tuya.smart.home.lamp.fragment.LampGroupListFragmentTest;
import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.home.white.activity.WhiteHomeActivity;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class FeitDevicesSortActivityTest {

    /**
     * Passes home id 1001 and idles the looper so the loaded lists are bound before any check.
     */
    private static FeitDevicesSortActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeitDevicesSortActivity.class).putExtra("homeId", 1001L);
        FeitDevicesSortActivity activity = Robolectric.buildActivity(FeitDevicesSortActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static List<String> rows(FeitDevicesSortActivity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // A recycler view creates its row children only in layout, so it is measured and laid out
        // at 1080 by 2000 first; only rows that fit are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_sort_device_name)).getText().toString());
        }
        return out;
    }

    /** Drags the first device row onto the second, as the list's touch helper reports it; the row is lifted meanwhile. */
    private static void dragFirstDeviceDown(FeitDevicesSortActivity activity) {
        RecyclerView list = activity.findViewById(R.id.srv_device_list);
        // Lays the list out so view holders exist at positions 0 and 1.
        rows(activity, R.id.srv_device_list);
        // The touch helper is the list's first item decoration; its callback is read by
        // reflection.
        ItemTouchHelper.Callback drag = ReflectionHelpers.getField(list.getItemDecorationAt(0), "mCallback");
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        drag.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        // Selecting a row for drag lifts it to translation Z 8, and clearView drops it back to 0.
        assertEquals(8f, first.itemView.getTranslationZ(), 0);
        assertTrue(drag.onMove(list, first, list.findViewHolderForAdapterPosition(1)));
        drag.clearView(list, first);
        assertEquals(0f, first.itemView.getTranslationZ(), 0);
    }

    /**
     * Device ids of home 1001 in the order the SDK state now holds them.
     */
    private static List<String> storedOrder() {
        List<String> out = new ArrayList<>();
        for (DeviceBean dev : SdkState.get().getHomeDevices(1001)) {
            out.add(dev.getDevId());
        }
        return out;
    }

    private static void save(FeitDevicesSortActivity activity) {
        // The toolbar's right text acts as the save button.
        activity.findViewById(R.id.toolbar_right_text).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTheSeededDevicesAndCamerasApart() {
        List<String> devices = new ArrayList<>();
        for (DeviceBean dev : SdkState.get().getHomeDevices(1001)) {
            // Category sp marks the rows that belong to the camera list, not the device list.
            if (!"sp".equals(dev.getCategory())) {
                devices.add(dev.getName());
            }
        }
        FeitDevicesSortActivity activity = open();
        assertEquals(devices, rows(activity, R.id.srv_device_list));
        assertEquals(Arrays.asList("Door Camera"), rows(activity, R.id.srv_camera_list));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_camera_title).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_empty).getVisibility());
        assertTrue(activity.findViewById(R.id.toolbar_right_text).isEnabled());
    }

    @Test
    public void dragThenSaveStoresTheOrderAndCloses() {
        List<String> expected = new ArrayList<>();
        List<String> cameras = new ArrayList<>();
        for (DeviceBean dev : SdkState.get().getHomeDevices(1001)) {
            ("sp".equals(dev.getCategory()) ? cameras : expected).add(dev.getDevId());
        }
        // Dragging the first device onto the second swaps positions 0 and 1, and cameras follow
        // the other devices in the stored order.
        java.util.Collections.swap(expected, 0, 1);
        expected.addAll(cameras);
        FeitDevicesSortActivity activity = open();
        dragFirstDeviceDown(activity);
        // After the swap, Living Room Bulb, the seeded second device, is on top.
        assertEquals("Living Room Bulb", rows(activity, R.id.srv_device_list).get(0));
        save(activity);
        assertEquals(expected, storedOrder());
        assertEquals(activity.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshHomeReloadsTheHomeScreenDeviceList() {
        WhiteHomeActivity home = Robolectric.buildActivity(WhiteHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // A name changed directly in the state reaches the home screen only once the refresh below
        // reloads the list.
        SdkState.get().getDevice("dev_plug_1").setName("Renamed Plug");
        ((AbsHomepageService) MicroServiceManager.getInstance().getService(AbsHomepageService.class.getName())).refreshHome();
        ShadowLooper.idleMainLooper();
        LampDeviceListFragment fragment = null;
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof LampDeviceListFragment) {
                fragment = (LampDeviceListFragment) f;
            }
        }
        RecyclerView list = fragment.getView().findViewById(com.tuya.smart.home.R.id.recycle_devicelist);
        // Looks up the renamed row in the reloaded list with the lamp group list test's helper.
        LampGroupListFragmentTest.row(list, "Renamed Plug");
    }

    @Test
    public void backAfterADragAsksAndNotSaveKeepsTheOrder() {
        List<String> before = storedOrder();
        FeitDevicesSortActivity activity = open();
        // Without a drag, back closes the screen at once, with no dialog.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        activity = open();
        dragFirstDeviceDown(activity);
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(activity.isFinishing());
        // The negative button closes without saving, so the stored order stays as before.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(before, storedOrder());

        activity = open();
        dragFirstDeviceDown(activity);
        activity.onBackPressed();
        // The positive button saves the dragged order, putting dev_color_1 first, and closes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("dev_color_1", storedOrder().get(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedSaveShowsTheErrorAndRestoresTheLoadedOrder() {
        FeitDevicesSortActivity activity = open();
        dragFirstDeviceDown(activity);
        // Removing a listed device makes the save fail: the toast shows DEVICE_NOT_FOUND, the list
        // returns to its loaded order with Kitchen Light first, and the screen stays open.
        SdkState.get().removeDevice("dev_plug_1");
        save(activity);
        assertEquals("DEVICE_NOT_FOUND", ShadowToast.getTextOfLatestToast());
        assertEquals("Kitchen Light", rows(activity, R.id.srv_device_list).get(0));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyHomeShowsTheEmptyLayoutAndKeepsSaveDisabled() {
        // Removes every device of home 1001, so both lists load empty.
        for (DeviceBean dev : SdkState.get().getHomeDevices(1001)) {
            SdkState.get().removeDevice(dev.getDevId());
        }
        FeitDevicesSortActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.srv_device_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_camera_title).getVisibility());
        // Save stays disabled while there is nothing to order.
        assertFalse(activity.findViewById(R.id.toolbar_right_text).isEnabled());
    }
}

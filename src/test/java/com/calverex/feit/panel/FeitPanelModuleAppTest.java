/*
 * Drives the feitPanelAction route through ModuleRouter from a GroupSelectTypeActivity and follows
 * the screens it opens. editGroup opens group 3001 in the editor and saves a changed device list
 * and name into SdkState. createGroupInHome passes through a one-entry type list to a device list
 * that creates a group in the given room. A different path or action starts nothing. ClickGuard's
 * static clock is reset before every test.
 */
package com.calverex.feit.panel;

import static com.tuya.smart.home.lamp.fragment.LampGroupListFragmentTest.follow;
import static com.tuya.smart.home.lamp.fragment.LampGroupListFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.calverex.smart.api.module.ModuleRouter;
import com.tuya.smart.home.lamp.activity.GroupSelectTypeActivity;
import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.panel.kaegroup.activity.KAEGroupDeviceListActivity;
import com.tuya.smart.panel.kaegroup.activity.KAEGroupSelectTypeActivity;
import com.tuya.smart.panel.kaegroup.bean.DeviceTypeBeanWrapper;
import com.tuya.smart.sdk.bean.GroupBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

import unnamed.ClickGuard;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class FeitPanelModuleAppTest {
    /**
     * JUnit builds a new test instance per test, so each test routes from its own fresh launcher.
     */
    private final Activity launcher = Robolectric.buildActivity(GroupSelectTypeActivity.class).setup().get();

    @Before
    public void forgetEarlierTaps() {
        // sLastClick is static and outlives a test; zeroing it keeps the previous test's last tap
        // from blocking this test's first one.
        ReflectionHelpers.setStaticField(ClickGuard.class, "sLastClick", 0L);
    }

    /**
     * pairs alternate key and value, so an odd count overruns the array. The result is the next
     * activity the launcher started, or null when the route started none.
     */
    private Intent route(String path, String action, String... pairs) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        ModuleRouter.route(launcher, path, bundle);
        return shadowOf(launcher).getNextStartedActivity();
    }

    /** A guarded tap, a while after the one before. */
    public static void tap(View view) {
        // Each call moves Robolectric's clock a second on, so successive taps never share a
        // timestamp.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        // Idling lets anything the click posted finish before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void editGroupOpensTheGroupAndSavesAChange() throws Exception {
        KAEGroupDeviceListActivity edit = follow(route("feitPanelAction", "editGroup",
                "groupId", "3001", "productId", "pid_white", "productBean", "white"));
        EditText name = edit.findViewById(R.id.et_group_name_edit);
        assertEquals("Downstairs", name.getText().toString());
        row(edit.findViewById(R.id.lv_group_device_list), "Porch Light").performClick();
        name.setText("Kitchen");
        // The toolbar save stores the edits and finishes the editor; it goes through tap because
        // that button is guarded.
        tap(edit.findViewById(R.id.toolbar_menu));
        GroupBean group = SdkState.get().getGroup(3001);
        assertEquals(Arrays.asList("dev_white_1"), group.getDevIds());
        assertEquals("Kitchen", group.getName());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void createGroupInHomeThenATypeThenDevicesMakesAGroupInTheRoom() throws Exception {
        // roomId 2002 is carried through the type screen to the created group, as the later
        // getRoomId check shows.
        KAEGroupSelectTypeActivity types = follow(route("feitPanelAction", "createGroupInHome", "roomId", "2002"));
        ListView list = types.findViewById(R.id.rv_device_type);
        assertEquals(1, list.getCount());
        assertEquals("Tunable White Light", ((DeviceTypeBeanWrapper) list.getItemAtPosition(0)).getName());
        // Picking the single type finishes the type screen after starting the device list for that
        // type.
        list.performItemClick(null, 0, 0);
        assertTrue(types.isFinishing());

        KAEGroupDeviceListActivity create = follow(shadowOf(types).getNextStartedActivity());
        row(create.findViewById(R.id.lv_group_device_list), "Bedroom Light").performClick();
        ((EditText) create.findViewById(R.id.et_group_name_edit)).setText("Bedroom");
        tap(create.findViewById(R.id.toolbar_menu));
        // 5001 is the id SdkState gives the new group.
        GroupBean group = SdkState.get().getGroup(5001);
        assertEquals(2002, group.getRoomId());
        assertEquals("pid_tunable", group.getProductId());
        assertEquals(Arrays.asList("dev_tunable_1"), group.getDevIds());
        assertTrue(create.isFinishing());
    }

    @Test
    public void anotherPathOrAnUnknownActionDoesNothing() {
        assertNull(route("panelAction", "createGroupInHome", "roomId", "2002"));
        assertNull(route("feitPanelAction", "renameGroup", "groupId", "3001"));
        Bundle bundle = new Bundle();
        bundle.putString("action", "createGroupInHome");
        // The module's route, called directly with otherAction, is also ignored, and the launcher
        // is left unfinished.
        new FeitPanelModuleApp().route(launcher, "otherAction", bundle, 0);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(launcher.isFinishing());
    }
}

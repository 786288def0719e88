/*
 * Walks the light-group screens. FeitGroupSelectTypeActivity lists light types; picking one
 * finishes it and starts FeitGroupDeviceListActivity with that type's product category. That
 * screen's checked devices and name are saved as a group in SdkState through the toolbar menu,
 * tapped with tap(). Each screen is reached by following the intent the previous one started,
 * beginning from a GroupSelectTypeActivity used only as a launcher.
 */
package com.tuya.smart.panel.feitgroup.activity;

import static com.calverex.feit.panel.FeitPanelModuleAppTest.tap;
import static com.tuya.smart.home.lamp.fragment.LampGroupListFragmentTest.follow;
import static com.tuya.smart.home.lamp.fragment.LampGroupListFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.tuya.smart.deviceconfig.base.bean.DeviceTypeBeanWrapper;
import com.tuya.smart.home.lamp.activity.GroupSelectTypeActivity;
import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.sdk.bean.GroupBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ClickGuard;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class FeitGroupScreensTest {
    /**
     * Built for each test instance, so every test starts from a fresh launcher with no queued
     * intents.
     */
    private final Activity launcher = Robolectric.buildActivity(GroupSelectTypeActivity.class).setup().get();

    @Before
    public void forgetEarlierTaps() {
        // ClickGuard keeps the last click time in a static field, which outlives a single test;
        // zeroing it keeps taps from earlier tests from affecting this one.
        ReflectionHelpers.setStaticField(ClickGuard.class, "sLastClick", 0L);
    }

    @Test
    public void aTypeThenDevicesMakesAGroupInTheRoom() throws Exception {
        // 2001 is the room id, which the created group must carry.
        FeitGroupSelectTypeActivity.start(launcher, "2001");
        FeitGroupSelectTypeActivity types = follow(shadowOf(launcher).getNextStartedActivity());
        ListView list = types.findViewById(R.id.rv_device_type);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add(((DeviceTypeBeanWrapper) list.getItemAtPosition(i)).getName());
        }
        assertEquals(Arrays.asList("White Light", "Colour Light"), names);
        // Position 1 is Colour Light, which leads to product category dj.
        list.performItemClick(null, 1, 1);
        assertTrue(types.isFinishing());

        Intent next = shadowOf(types).getNextStartedActivity();
        assertEquals("dj", next.getStringExtra("extra_product_category"));
        FeitGroupDeviceListActivity create = follow(next);
        // Clicking the row checks that device, which ends up as dev_color_1 in the group.
        row(create.findViewById(R.id.lv_group_device_list), "Living Room Bulb").performClick();
        ((EditText) create.findViewById(R.id.et_group_name_edit)).setText("Lounge");
        tap(create.findViewById(R.id.toolbar_menu));
        // 5001 is the id the new group is read back under.
        GroupBean group = SdkState.get().getGroup(5001);
        assertEquals(2001, group.getRoomId());
        assertEquals(Arrays.asList("dev_color_1"), group.getDevIds());
        assertEquals("Lounge", group.getName());
        assertTrue(create.isFinishing());
    }

    @Test
    public void editByGroupIdSavesOnlyTheCheckedDevices() throws Exception {
        // Group 3001 afterwards holds only dev_offline_1 and keeps its name, so clicking the
        // Kitchen Light row flips that device's check and only checked devices are saved.
        FeitGroupDeviceListActivity.startWithGroupId(launcher, 3001);
        FeitGroupDeviceListActivity edit = follow(shadowOf(launcher).getNextStartedActivity());
        row(edit.findViewById(R.id.lv_group_device_list), "Kitchen Light").performClick();
        tap(edit.findViewById(R.id.toolbar_menu));
        GroupBean group = SdkState.get().getGroup(3001);
        assertEquals(Arrays.asList("dev_offline_1"), group.getDevIds());
        assertEquals("Downstairs", group.getName());
        assertTrue(edit.isFinishing());
    }
}

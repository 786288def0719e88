/*
 * Robolectric tests of the group device list screen, reached two ways: through a "HomeProvider"
 * route sent with ModuleRouter, and through the colour and white choices of
 * GroupSelectTypeActivity. route builds the bundle, routes it from the select screen and returns
 * the intent that was started. follow from LampGroupListFragmentTest turns that intent into a live
 * activity. The tests then read groups back by id from the shared SdkState.
 */
package com.tuya.smart.home.group.activity;

import static com.tuya.smart.home.lamp.fragment.LampGroupListFragmentTest.follow;
import static com.tuya.smart.home.lamp.fragment.LampGroupListFragmentTest.row;
import static com.tuya.smart.home.lamp.fragment.LampGroupListFragmentTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.calverex.smart.api.module.ModuleRouter;
import com.tuya.smart.home.R;
import com.tuya.smart.home.lamp.activity.GroupSelectTypeActivity;
import com.tuya.smart.home.sdk.SdkState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GroupDeviceListActivityTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets a freshly set-up select
     * screen, which is also the context the routes start activities from.
     */
    private final GroupSelectTypeActivity select = Robolectric.buildActivity(GroupSelectTypeActivity.class).setup().get();

    /**
     * A Long value goes in with putLong and any other value is cast to String, so other types
     * throw ClassCastException. more is read as key/value pairs, so an odd count throws. For
     * example, route("createGroup", "productId", "pid_color", "devId", "dev_color_1") builds
     * {action=createGroup, productId=pid_color, devId=dev_color_1}.
     */
    private Intent route(String action, String key, Object value, String... more) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else {
            bundle.putString(key, (String) value);
        }
        for (int i = 0; i < more.length; i += 2) {
            bundle.putString(more[i], more[i + 1]);
        }
        ModuleRouter.route(select, "HomeProvider", bundle);
        // Takes the intent the route started off the shadow's queue, removing it there; gives null
        // if the route started nothing.
        return shadowOf(select).getNextStartedActivity();
    }

    @Test
    public void homeProviderCreateGroupOpensWithTheGivenDeviceChecked() throws Exception {
        GroupDeviceListActivity screen = follow(route("createGroup", "productId", "pid_color", "devId", "dev_color_1"));
        View tile = row(screen.findViewById(R.id.lv_group_device_list), "Living Room Bulb");
        assertEquals(View.VISIBLE, tile.findViewById(R.id.iv_select).getVisibility());
        ((EditText) screen.findViewById(R.id.et_group_name_edit)).setText("Colour");
        tapMenu(screen.getToolBar(), R.id.action_done);
        // 5001 is the id the test expects the first group created from the seeded SdkState to get.
        assertEquals(Arrays.asList("dev_color_1"), SdkState.get().getGroup(5001).getDevIds());
    }

    @Test
    public void homeProviderEditGroupOpensTheGroup() throws Exception {
        GroupDeviceListActivity screen = follow(route("editGroup", "groupId", 3001L));
        assertEquals("Downstairs", ((EditText) screen.findViewById(R.id.et_group_name_edit)).getText().toString());
    }

    @Test
    public void doneWithNothingCheckedCreatesNothingAndStays() throws Exception {
        GroupDeviceListActivity screen = follow(route("createGroup", "productId", "pid_white"));
        RecyclerView grid = screen.findViewById(R.id.lv_group_device_list);
        // Only lays out the list and checks the row exists; nothing is tapped, so no device is
        // checked when done is pressed.
        row(grid, "Kitchen Light");
        tapMenu(screen.getToolBar(), R.id.action_done);
        assertNull(SdkState.get().getGroup(5001));
        assertEquals("no device", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void colourAndWhiteChoicesOpenTheirKindOfLights() {
        select.findViewById(R.id.cd_rgb).performClick();
        assertEquals("pid_color", shadowOf(select).getNextStartedActivity().getStringExtra(GroupDeviceListActivity.EXTRA_PRODUCT_ID));
        select.findViewById(R.id.cd_white).performClick();
        assertEquals("pid_white", shadowOf(select).getNextStartedActivity().getStringExtra(GroupDeviceListActivity.EXTRA_PRODUCT_ID));
    }
}

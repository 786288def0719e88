/*
 * Opens the classic group list in delete or edit mode, and the group-management screen through
 * ModuleRouter, and checks the tiles each one shows. The grid helper lays the RecyclerView out at
 * a fixed size so its rows exist, then names and tile read the children in layout order. Group
 * 3001 is the seeded Downstairs group of home 1001, and the cases create or dismiss groups in the
 * shared SdkState before checking the grid.
 */
package com.tuya.smart.group.view.classic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calverex.smart.api.module.ModuleRouter;
import com.tuya.smart.group.device.management.view.DeviceManagementActivity;
import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.panel.kaegroup.activity.KAEGroupDeviceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class FamilyClassicGroupListActivityTest {

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Idling lets the screen's posted group load fill the list before it is read.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static FamilyClassicGroupListActivity open(boolean isDelete) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyClassicGroupListActivity.class).putExtra("isDelete", isDelete);
        return open(FamilyClassicGroupListActivity.class, intent);
    }

    private static RecyclerView grid(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_homepage_device_list);
        // A RecyclerView creates no child rows until it is measured and laid out, so each read
        // first lays it out at 1080 by 1600.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        return list;
    }

    /**
     * Reads only the rows that were laid out, top to bottom.
     */
    private static List<String> names(Activity activity) {
        RecyclerView list = grid(activity);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_group_name)).getText().toString());
        }
        return out;
    }

    private static View tile(Activity activity, int position) {
        return grid(activity).getChildAt(position);
    }

    @Test
    public void deleteModeDismissesTheSelectedGroups() {
        // Desk is added to room 2002 so the list holds two tiles, Desk first and Downstairs
        // second.
        SdkState.get().createGroup(1001, 2002, "pid_plug", "Desk", Arrays.asList("dev_plug_1"));
        FamilyClassicGroupListActivity activity = open(true);
        assertEquals(Arrays.asList("Desk", "Downstairs"), names(activity));
        TextView right = activity.findViewById(R.id.toolbar_right_text);
        assertEquals(activity.getString(R.string.ty_delete), right.getText().toString());
        // In delete mode, tapping Downstairs marks only that tile.
        tile(activity, 1).performClick();
        assertEquals(View.VISIBLE, tile(activity, 1).findViewById(R.id.iv_select).getVisibility());
        assertEquals(View.GONE, tile(activity, 0).findViewById(R.id.iv_select).getVisibility());
        // The right text reads delete; pressing it dismisses the marked group 3001 and reloads,
        // leaving Desk alone.
        right.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(SdkState.get().getGroup(3001));
        assertEquals(Arrays.asList("Desk"), names(activity));
    }

    @Test
    public void editModeMarksTheGroupsAndOpensOneForEditing() {
        FamilyClassicGroupListActivity activity = open(false);
        // Before edit is pressed, a tile tap starts nothing.
        tile(activity, 0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView right = activity.findViewById(R.id.toolbar_right_text);
        assertEquals(activity.getString(R.string.edit), right.getText().toString());
        right.performClick();
        assertEquals(View.VISIBLE, tile(activity, 0).findViewById(R.id.iv_select).getVisibility());
        // Once marks show, tapping Downstairs opens its device list with group id 3001 as a long.
        tile(activity, 0).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(KAEGroupDeviceListActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(3001L, edit.getLongExtra("extra_group_id", 0));

        activity.findViewById(R.id.tv_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deviceManageRouteOpensTheManagementScreenForResult() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putLong("homeId", 1001);
        bundle.putString("uiBeanId", "ui");
        // The caller passes request code 0, yet the screen is started for result with code 3.
        assertTrue(ModuleRouter.route(caller, "group_management", bundle, 0));
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(3, started.requestCode);
        assertEquals(DeviceManagementActivity.class.getName(), started.intent.getComponent().getClassName());
        DeviceManagementActivity screen = open(DeviceManagementActivity.class, started.intent);
        assertEquals(Arrays.asList("Downstairs"), names(screen));
        // Leaving the management screen with back sets RESULT_OK for the caller and finishes it.
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}

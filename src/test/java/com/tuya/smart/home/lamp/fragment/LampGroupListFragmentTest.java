/*
 * Robolectric tests of the group tab in WhiteHomeActivity and the screens it opens: the type list,
 * GroupDeviceListActivity, action-mode edit and dismiss, long-press delete and the tip. It also
 * holds static helpers that the other test classes import. tapMenu presses a toolbar item and runs
 * the looper, texts collects every TextView's text in a view tree, row lays out a RecyclerView and
 * finds the row showing a text, and follow builds the activity an intent names. Group changes are
 * checked by id against the shared SdkState.
 */
package com.tuya.smart.home.lamp.fragment;

import static com.tuya.smart.home.white.activity.WhiteHomeActivityTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tuya.smart.home.R;
import com.tuya.smart.home.group.activity.GroupDeviceListActivity;
import com.tuya.smart.home.lamp.activity.DeviceTypeActivity;
import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.home.white.activity.WhiteHomeActivity;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuyasmart.stencil.bean.DeviceTypeBeanWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LampGroupListFragmentTest {
    private WhiteHomeActivity home;
    private LampGroupListFragment tab;

    @Before
    public void openTheGroupTab() {
        // Each test starts on a freshly opened home; the looper is idled so the tab's lists have
        // loaded before it is looked up.
        home = Robolectric.buildActivity(WhiteHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        tab = fragment(home, LampGroupListFragment.class);
        // Drops the first activity started for a result, which WhiteHomeActivityTest shows is the
        // gesture check.
        shadowOf(home).getNextStartedActivityForResult();
    }

    public static void tapMenu(Toolbar toolbar, int id) {
        // Flags 0 runs the item's action as a tap would. The looper is then idled so a posted
        // result, such as a dialog or a started screen, exists before the caller asserts.
        toolbar.getMenu().performIdentifierAction(id, 0);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Walks the tree depth first in child order. Any TextView, EditText and Button included, adds
     * its own text and ends the walk there; other leaves add nothing, and a null view gives an
     * empty list.
     */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The list's row that shows the text, after a layout. */
    public static View row(RecyclerView list, String text) {
        // The list is measured and then laid out in a 1080 by 4000 box so its row views exist;
        // rows below that height are not found. A match needs one TextView in the row to show
        // exactly the text, and a miss fails with every text in the list.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    private RecyclerView tiles() {
        return tab.getView().findViewById(R.id.recycle_devicelist);
    }

    private void refreshTab() {
        // The listener is read by field name, and the looper is idled so the reload it starts
        // reaches the tiles.
        ReflectionHelpers.<android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener>getField(tab, "mSwipelistener").onRefresh();
        ShadowLooper.idleMainLooper();
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Intent intent) throws Exception {
        // The class comes from the intent's component name, so the intent must be explicit; a null
        // intent or a missing component throws. The cast is unchecked, so a wrong T only fails
        // where the result is used.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private AlertDialog pressRemove() {
        // Opens dismiss mode and presses remove without selecting any group.
        tapMenu(tab.getToolBar(), R.id.action_group_dismiss);
        ActionModeHolder.menu(tab).performIdentifierAction(R.id.action_remove_group, 0);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void createsAGroupFromTheTabThroughBothScreens() throws Exception {
        tapMenu(tab.getToolBar(), R.id.action_create);
        // Create opens the type screen first. Its list holds three types in a fixed order, and
        // item 0, "White Light", leads to a device list for pid_white.
        DeviceTypeActivity types = follow(shadowOf(home).getNextStartedActivity());
        ListView typeList = types.findViewById(R.id.rv_device_type);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < typeList.getCount(); i++) {
            names.add(((DeviceTypeBeanWrapper) typeList.getItemAtPosition(i)).getName());
        }
        assertEquals(Arrays.asList("White Light", "Colour Light", "Tunable White Light"), names);

        typeList.performItemClick(null, 0, 0);
        GroupDeviceListActivity devices = follow(shadowOf(types).getNextStartedActivity());
        RecyclerView grid = devices.findViewById(R.id.lv_group_device_list);
        // Tapping the row checks "Kitchen Light", which the assertions below show is dev_white_1.
        row(grid, "Kitchen Light").performClick();
        ((EditText) devices.findViewById(R.id.et_group_name_edit)).setText("Kitchen");
        tapMenu(devices.getToolBar(), R.id.action_done);

        GroupBean created = SdkState.get().getGroup(5001);
        assertEquals("Kitchen", created.getName());
        assertEquals(Arrays.asList("dev_white_1"), created.getDevIds());
        assertEquals("pid_white", created.getProductId());
        // Done is expected to finish both screens; the looper then runs so the tab lists the new
        // group.
        assertTrue(devices.isFinishing());
        assertTrue(types.isFinishing());
        ShadowLooper.idleMainLooper();
        row(tiles(), "Kitchen");
    }

    @Test
    public void aDestroyedHomeLeavesNoTabBehind() {
        // The static reference the tab keeps to itself must be cleared when its home is destroyed.
        Robolectric.buildActivity(WhiteHomeActivity.class).setup().destroy();
        assertNull(LampGroupListFragment.mGroupListFragment);
    }

    @Test
    public void theEmptyBackgroundAlsoOpensTheTypeScreen() {
        tab.getView().findViewById(R.id.tv_home_group_default).performClick();
        assertEquals(DeviceTypeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editsTheSelectedGroupsMembersAndName() throws Exception {
        tapMenu(tab.getToolBar(), R.id.action_edit);
        row(tiles(), "Downstairs").performClick();
        // In edit mode the tapped group becomes the selection that the edit action opens.
        ActionModeHolder.menu(tab).performIdentifierAction(R.id.action_edit_group, 0);
        GroupDeviceListActivity edit = follow(shadowOf(home).getNextStartedActivity());
        EditText name = edit.findViewById(R.id.et_group_name_edit);
        assertEquals("Downstairs", name.getText().toString());
        RecyclerView grid = edit.findViewById(R.id.lv_group_device_list);
        // Current members show their select mark. Tapping Porch Light removes it and leaves only
        // dev_white_1, so Kitchen Light was the other member.
        assertEquals(View.VISIBLE, row(grid, "Porch Light").findViewById(R.id.iv_select).getVisibility());

        row(grid, "Porch Light").performClick();
        name.setText("Kitchen only");
        tapMenu(edit.getToolBar(), R.id.action_done);
        GroupBean group = SdkState.get().getGroup(3001);
        assertEquals(Arrays.asList("dev_white_1"), group.getDevIds());
        assertEquals("Kitchen only", group.getName());
        assertTrue(edit.isFinishing());
        ShadowLooper.idleMainLooper();
        row(tiles(), "Kitchen only");
    }

    @Test
    public void editWithNothingSelectedOpensNothing() {
        tapMenu(tab.getToolBar(), R.id.action_edit);
        ActionModeHolder.menu(tab).performIdentifierAction(R.id.action_edit_group, 0);
        // Drains every started intent, checking that none opens the group device screen.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertFalse(next.getComponent().getClassName().equals(GroupDeviceListActivity.class.getName()));
        }
    }

    @Test
    public void dismissesTheSelectedGroupAfterConfirming() {
        tapMenu(tab.getToolBar(), R.id.action_group_dismiss);
        row(tiles(), "Downstairs").performClick();
        ActionModeHolder.menu(tab).performIdentifierAction(R.id.action_remove_group, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(SdkState.get().getGroup(3001));
        assertFalse(texts(tiles()).contains("Downstairs"));
    }

    @Test
    public void removeWithNothingSelectedOnlyTells() {
        // Remove with no selection shows an information dialog instead of a confirmation, and
        // group 3001 stays.
        AlertDialog info = pressRemove();
        ShadowLooper.idleMainLooper();
        assertEquals(home.getString(R.string.ty_group_please_select_delete),
                ((TextView) info.findViewById(android.R.id.message)).getText().toString());
        assertNotNull(SdkState.get().getGroup(3001));
    }

    @Test
    public void longPressDeletesOnlyAnEmptyOrOnlineGroup() {
        // The seeded device's online flag is changed and the tab refreshed so its tiles see it. A
        // long press then leaves group 3001, which holds this device, in place.
        SdkState.get().getDevice("dev_white_1").isOnline = false;
        refreshTab();
        row(tiles(), "Downstairs").performLongClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(SdkState.get().getGroup(3001));

        // With the device online again, the same long press deletes the group and its tile.
        SdkState.get().getDevice("dev_white_1").isOnline = true;
        refreshTab();
        row(tiles(), "Downstairs").performLongClick();
        ShadowLooper.idleMainLooper();
        assertNull(SdkState.get().getGroup(3001));
        assertFalse(texts(tiles()).contains("Downstairs"));
    }

    @Test
    public void hbTipClickHidesTheTipAndOpensDeviceSetup() {
        // The tab is marked visible before the tip is tapped; the tap hides the tip and opens the
        // device config type screen.
        tab.setVisible(true);
        View tip = tab.getView().findViewById(R.id.ly_hb_tip);
        tip.performClick();
        assertEquals(View.GONE, tip.getVisibility());
        assertEquals("com.tuya.smart.home.lamp.activity.DeviceConfigTypeActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The tab's open action mode's menu. */
    static final class ActionModeHolder {
        static android.view.Menu menu(LampGroupListFragment tab) {
            // The action mode is read from the tab by field name. It is null until edit or dismiss
            // mode has been opened, and getMenu then throws.
            android.view.ActionMode mode = ReflectionHelpers.getField(tab, "mActionMode");
            return mode.getMenu();
        }
    }
}

/*
 * Hosts the home tab inside TabBarActivity and checks the classic device-list fragment that the
 * home-page view service supplies. Helpers open the tab, fetch the fragment from ServiceManager,
 * and lay out one ViewPager room page to read its tile texts. The cases change shared SdkState
 * groups, devices and BLE scans, then trigger reloads through swipe refresh, the update icon, the
 * toolbar menu and ModuleRouter actions, and check what each page or dialog shows afterwards. A
 * static click-guard timestamp is reset before each case so taps are not swallowed.
 */
package com.tuya.smart.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.tuya.smart.home.lamp.fragment.LampGroupListFragmentTest.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.smart.api.module.ModuleRouter;
import com.tuya.smart.api.tab.TabBarActivity;
import com.tuya.smart.group.view.api.AbsHomePageViewService;
import com.tuya.smart.group.view.classic.activity.FamilyClassicGroupListActivity;
import com.tuya.smart.group.view.classic.fragment.FamilyClassicDeviceListFragment;
import com.tuya.smart.home.lamp.fragment.LampGroupListFragment;
import com.tuya.smart.home.lamp.fragment.LampGroupListFragmentTest;
import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.home.white.activity.WhiteHomeActivity;
import com.tuya.smart.home.sdk.bean.BleDeviceBean;
import com.tuya.smart.panel.kaegroup.activity.KAEGroupSelectTypeActivity;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.uispecs.component.SwipeToLoadLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.R;
import unnamed.ServiceManager;

@RunWith(RobolectricTestRunner.class)
public class HomeTabGetterTest {

    /**
     * Without the reset, a tap soon after the previous case's last tap could be treated as a
     * double click and ignored.
     */
    @org.junit.Before
    public void resetTapGuard() {
        // Robolectric restarts the clock for each test; the guard's last tap is process-wide.
        ReflectionHelpers.setStaticField(unnamed.ClickGuard.class, "sLastClick", 0L);
    }

    /**
     * Idling after setup lets the fragment finish its posted loading before any view is read.
     */
    static TabBarActivity openTab() {
        TabBarActivity host = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return host;
    }

    /**
     * The fragment is fetched from the service each time rather than stored, so it is the one the
     * current tab host attached.
     */
    static FamilyClassicDeviceListFragment fragment() {
        return (FamilyClassicDeviceListFragment) ((AbsHomePageViewService) ServiceManager.getInstance()
                .getService(AbsHomePageViewService.class.getName())).getFragment();
    }

    /** The tiles of the room page at the position. */
    static List<String> roomTiles(int position) {
        // setCurrentItem without smooth scroll and an idle pass settle the pager on the page
        // before it is measured.
        ViewPager pager = fragment().getView().findViewById(R.id.vp_rooms);
        pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1600);
        // Pager children are not in adapter order, so each child's private layout position is
        // compared to find the page asked for.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (ReflectionHelpers.<Integer>getField(page.getLayoutParams(), "position") == position) {
                // The page is laid out again at the same fixed size so its tile list has created
                // its rows before texts reads them.
                page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
                page.layout(0, 0, 1080, 1600);
                return texts(page);
            }
        }
        // Reached only when no attached child has that position, such as a room index past the
        // last tab.
        throw new AssertionError("no page " + position);
    }

    @Test
    public void tabViewAndFragmentComeThroughTheService() {
        TabBarActivity host = openTab();
        View item = ((ViewGroup) host.findViewById(android.R.id.tabs)).getChildAt(0);
        assertEquals(host.getString(R.string.auto_test_tab_home), item.getContentDescription());
        assertTrue(texts(item).contains(host.getString(R.string.ty_tab_group)));
        assertTrue(item.isSelected());
        FamilyClassicDeviceListFragment fragment = fragment();
        assertTrue(fragment.isAdded());
        HomeTabGetter tab = new HomeTabGetter();
        // onHide and onShow reach the fragment only after onFragmentChanged has handed it over.
        tab.onFragmentChanged(fragment);
        tab.onHide();
        assertFalse(fragment.isTabVisible());
        tab.onShow();
        assertTrue(fragment.isTabVisible());
    }

    @Test
    public void roomPagesShowTheirGroupsAndRefreshReloads() {
        openTab();
        View root = fragment().getView();
        // Room tabs come from home 1001: position 0 is Living Room, whose page holds Downstairs,
        // and position 1 is Bedroom.
        assertTrue(texts(root.findViewById(R.id.tl_rooms)).containsAll(Arrays.asList("Living Room", "Bedroom")));
        assertTrue(roomTiles(0).contains("Downstairs"));
        assertFalse(roomTiles(1).contains("Upstairs"));
        assertEquals(View.GONE, root.findViewById(R.id.iv_update).getVisibility());

        // The new group lands in room 2002, which is the page at position 1; it stays hidden until
        // a reload.
        SdkState.get().createGroup(1001, 2002, "pid_tunable", "Upstairs", Arrays.asList("dev_tunable_1"));
        SwipeToLoadLayout swipe = root.findViewById(R.id.swipe_layout_container);
        // The refresh listener is read from the private mListener field and called directly
        // instead of simulating a swipe gesture.
        ReflectionHelpers.<android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        ShadowLooper.idleMainLooper();
        assertFalse(swipe.isRefreshing());
        assertTrue(roomTiles(1).contains("Upstairs"));

        // Group 3001 is Downstairs; performClick on iv_update fires its listener even though the
        // icon is GONE.
        SdkState.get().dismissGroup(3001);
        root.findViewById(R.id.iv_update).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(roomTiles(0).contains("Downstairs"));
    }

    @Test
    public void withoutNetworkTheTipShows() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The disconnected network state must be set before the tab opens so the fragment reads it
        // while loading.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.DISCONNECTED));
        openTab();
        assertEquals(View.VISIBLE, fragment().getView().findViewById(R.id.tv_network_tip).getVisibility());
    }

    /**
     * Each call taps the toolbar icon again and returns the newest dialog, so every loop pass gets
     * a fresh menu.
     */
    private static AlertDialog openMenu(TabBarActivity host) {
        fragment().getView().findViewById(R.id.toolbar_menu_icon).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void menuCreatesInTheRoomAndOpensTheGroupList() {
        TabBarActivity host = openTab();
        // Selecting page 1 makes room 2002 current, which the create item passes on as a string
        // roomId.
        roomTiles(1);
        AlertDialog menu = openMenu(host);
        shadowOf(menu).clickOnItem(0);
        Intent create = shadowOf(host).getNextStartedActivity();
        assertEquals(KAEGroupSelectTypeActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("2002", create.getStringExtra("roomId"));
        // Item 1 opens the group list in delete mode and item 2 in edit mode.
        for (int which = 1; which <= 2; which++) {
            shadowOf(openMenu(host)).clickOnItem(which);
            Intent list = shadowOf(host).getNextStartedActivity();
            assertEquals(FamilyClassicGroupListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(which == 1, list.getBooleanExtra("isDelete", false));
        }
    }

    @Test
    public void discoveryDialogOnlyForAHomeWithTooFewDevices() {
        BleDeviceBean ble = new BleDeviceBean();
        ble.uuid = "uuid-new";
        ble.name = "New Bulb";
        SdkState.get().bleDevices.put(ble.uuid, ble);
        openTab();
        // Advancing the clock three seconds runs the delayed discovery check; with home 1001's
        // devices present no dialog appears.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Removing every device of home 1001 and reloading makes the same discovered bulb produce
        // a dialog that names it.
        for (DeviceBean dev : SdkState.get().getHomeDevices(1001)) {
            SdkState.get().removeDevice(dev.getDevId());
        }
        fragment().getView().findViewById(R.id.iv_update).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("New Bulb"));
    }

    @Test
    public void groupRoutesReloadThisTabAndTheHomeGroupTab() {
        TabBarActivity host = openTab();
        SdkState.get().createGroup(1001, 2001, "pid_white", "Hall", Arrays.asList("dev_white_1"));
        Bundle action = new Bundle();
        action.putString("action", "onRoomRelationChanged");
        // onRoomRelationChanged sent to GroupListAction reloads this tab, so the Hall group
        // created above shows on page 0.
        assertTrue(ModuleRouter.route(host, "GroupListAction", action));
        ShadowLooper.idleMainLooper();
        assertTrue(roomTiles(0).contains("Hall"));

        WhiteHomeActivity home = Robolectric.buildActivity(WhiteHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        SdkState.get().createGroup(1001, 2002, "pid_plug", "Desk", Arrays.asList("dev_plug_1"));
        action.putString("action", "updateGroupList");
        // updateGroupList sent to HomeProvider reloads the group tab inside WhiteHomeActivity,
        // which should then list Desk.
        ModuleRouter.route(home, "HomeProvider", action);
        ShadowLooper.idleMainLooper();
        // Only the first LampGroupListFragment is checked; without one the case fails with no
        // group tab.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof LampGroupListFragment) {
                LampGroupListFragmentTest.row(f.getView().findViewById(com.tuya.smart.home.R.id.recycle_devicelist), "Desk");
                return;
            }
        }
        throw new AssertionError("no group tab");
    }
}

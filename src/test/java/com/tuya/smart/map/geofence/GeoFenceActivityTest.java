/*
 * Drives the geofence screen under Robolectric. Each test opens it with open(), giving a radius
 * and optionally a centre with a place label, then works the map view, location label, search box,
 * locate button and save action. Positions come from simulated GPS fixes fed to the shadow
 * LocationManager by deviceAt(). Permissions are either granted through the application shadow or
 * delivered straight to onRequestPermissionsResult, with request code 10 for foreground and 20 for
 * background. Saving finishes the screen with result code 56789 and an intent carrying lat, lng,
 * radius and address.
 */
package com.tuya.smart.map.geofence;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tuya.smart.map.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class GeoFenceActivityTest {
    /**
     * Centre used whenever open() is asked for one; tests compare the map's centre to it with zero
     * tolerance, so it must come back exactly.
     */
    private static final double LAT = 51.5055, LNG = -0.0754;

    private static GeoFenceActivity open(int radius, boolean withCentre) {
        // radius is always passed, but lat, lng and address only when withCentre is set, so
        // open(..., false) starts with no location.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeoFenceActivity.class).putExtra("radius", radius);
        if (withCentre) {
            intent.putExtra("lat", LAT).putExtra("lng", LNG).putExtra("address", "Tower Bridge, London, UK");
        }
        // setup() runs create, start and resume, so anything the screen does on opening, such as
        // locating at once, has already happened when the activity is returned.
        return Robolectric.buildActivity(GeoFenceActivity.class, intent).setup().get();
    }

    private static MapView map(GeoFenceActivity a) {
        return a.findViewById(R.id.map_view);
    }

    private static String label(GeoFenceActivity a) {
        return ((TextView) a.findViewById(R.id.tv_show_location)).getText().toString();
    }

    /**
     * Fine and coarse location are granted together, and background only on request, which lets a
     * test hold foreground location without background.
     */
    private static void grantLocation(boolean background) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        if (background) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_BACKGROUND_LOCATION);
        }
    }

    private static void deviceAt(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The simulated fix becomes what the screen reads when it locates, so it must be set
        // before the tap or open that should see it.
        shadowOf(manager).simulateLocation(location);
    }

    @Test
    public void opensWithALocationAndSaveReturnsIt() {
        GeoFenceActivity a = open(300, true);
        assertEquals(LAT, map(a).getCenterLat(), 0);
        assertEquals(LNG, map(a).getCenterLng(), 0);
        assertEquals(300, map(a).getRadius());
        assertEquals("Tower Bridge, London, UK", label(a));
        assertEquals("Tower Bridge, London, UK", ((EditText) a.findViewById(R.id.geofence_search)).getText().toString());
        TextView save = a.findViewById(R.id.toolbar_right_text);
        assertEquals("Next", save.getText().toString());
        assertTrue(save.isEnabled());
        // Save finishes the screen and returns the same centre, radius and label it was opened
        // with.
        save.performClick();
        assertTrue(a.isFinishing());
        assertEquals(56789, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(LAT, result.getDoubleExtra("lat", 0), 0);
        assertEquals(LNG, result.getDoubleExtra("lng", 0), 0);
        assertEquals(300, result.getIntExtra("radius", 0));
        assertEquals("Tower Bridge, London, UK", result.getStringExtra("address"));
    }

    @Test
    public void saveWaitsForALocation() {
        GeoFenceActivity a = open(300, false);
        TextView save = a.findViewById(R.id.toolbar_right_text);
        // Without a centre, save is disabled, and clicking it anyway does not finish the screen.
        assertFalse(save.isEnabled());
        save.performClick();
        assertFalse(a.isFinishing());
    }

    @Test
    public void aSearchMovesTheCentre() {
        GeoFenceActivity a = open(300, true);
        EditText search = a.findViewById(R.id.geofence_search);
        assertTrue(search.isEnabled());
        // Clicking the search box enters search mode and hides main_content.
        search.performClick();
        assertEquals(View.GONE, a.findViewById(R.id.main_content).getVisibility());
        // Matching runs as the text changes: an empty query and a query with no match both leave
        // the centre where it was, while "eiffel" moves it to the matching place and keeps radius
        // 300.
        search.setText("");
        search.setText("nowhere at all");
        assertEquals(LAT, map(a).getCenterLat(), 0);
        search.setText("eiffel");
        assertEquals(48.8584, map(a).getCenterLat(), 0);
        assertEquals(2.2945, map(a).getCenterLng(), 0);
        assertEquals(300, map(a).getRadius());
        assertEquals("Eiffel Tower, Paris, France", label(a));
        assertEquals("eiffel", search.getText().toString());
        // The search icon brings main_content back; saving afterwards returns the searched place's
        // label, not the label the screen opened with.
        a.findViewById(R.id.geofence_search_icon).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.main_content).getVisibility());
        a.findViewById(R.id.toolbar_right_text).performClick();
        assertEquals("Eiffel Tower, Paris, France", shadowOf(a).getResultIntent().getStringExtra("address"));
    }

    @Test
    public void locateWithPermissionMovesTheCentreToTheDevice() {
        // Both permissions are granted and the fix is set before opening, so the locate tap can
        // read the position straight away.
        grantLocation(true);
        deviceAt(35.6596, 139.7004);
        GeoFenceActivity a = open(300, true);
        a.findViewById(R.id.iv_location).performClick();
        assertEquals(35.6596, map(a).getCenterLat(), 0);
        assertEquals(139.7004, map(a).getCenterLng(), 0);
        assertEquals("Shibuya Crossing, Tokyo, Japan", label(a));
        // Opened without a centre, it locates at once; a place far from the data is named by its coordinates.
        deviceAt(10.5, 20.25);
        // b opens with no centre and takes one from the device. A fix with no known place nearby
        // is labelled with latitude and longitude to five decimals, so 10.5, 20.25 gives
        // "10.50000, 20.25000", and save becomes enabled.
        GeoFenceActivity b = open(300, false);
        assertEquals(10.5, map(b).getCenterLat(), 0);
        assertEquals("10.50000, 20.25000", label(b));
        assertTrue(b.findViewById(R.id.toolbar_right_text).isEnabled());
    }

    @Test
    public void locateWhenRefusedShowsThePermissionTip() {
        GeoFenceActivity a = open(300, true);
        // With nothing granted, the locate tap asks for fine location and shows no dialog yet.
        a.findViewById(R.id.iv_location).performClick();
        assertEquals(ACCESS_FINE_LOCATION, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A refusal under code 10 shows an alert with the permission tip and leaves the centre
        // unchanged.
        a.onRequestPermissionsResult(10, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.map_location_permission_tip), shadowOf(tip).getMessage().toString());
        assertEquals(LAT, map(a).getCenterLat(), 0);
        // Granted when asked, it locates.
        grantLocation(false);
        deviceAt(40.7829, -73.9654);
        // The same code 10 with a grant makes the screen locate to the fix set just before.
        a.onRequestPermissionsResult(10, new String[]{ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Central Park, New York, USA", label(a));
        // A tap with foreground location asks for background alone and locates meanwhile.
        deviceAt(35.6596, 139.7004);
        // Foreground location is now held but background is not, so the tap asks for background
        // under code 20 and also moves to the new fix without waiting for the answer.
        a.findViewById(R.id.iv_location).performClick();
        assertEquals(20, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals("Shibuya Crossing, Tokyo, Japan", label(a));
    }

    @Test
    public void backgroundLocationRefusedClosesOrShowsTheTip() {
        GeoFenceActivity a = open(300, true);
        int[] denied = {PackageManager.PERMISSION_DENIED};
        // What follows a background refusal depends on the rationale flag: false shows an alert
        // and keeps the screen open, while true shows a failure toast and finishes the screen.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_BACKGROUND_LOCATION, false);
        a.onRequestPermissionsResult(20, new String[]{ACCESS_BACKGROUND_LOCATION}, denied);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(a.isFinishing());
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_BACKGROUND_LOCATION, true);
        a.onRequestPermissionsResult(20, new String[]{ACCESS_BACKGROUND_LOCATION}, denied);
        assertEquals(a.getString(R.string.ty_request_location_permission_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRadiusOutOfRangeBecomes100() {
        // Radii outside 100..1000 become 100 rather than the nearest bound, so 1500, 50 and 99 all
        // give 100, while 1000 is kept.
        assertEquals(100, map(open(1500, true)).getRadius());
        assertEquals(100, map(open(50, true)).getRadius());
        assertEquals(1000, map(open(1000, true)).getRadius());
        GeoFenceActivity a = open(99, true);
        // The replaced radius is also what save returns: opened with 99, the result carries 100.
        a.findViewById(R.id.toolbar_right_text).performClick();
        assertEquals(100, shadowOf(a).getResultIntent().getIntExtra("radius", 0));
    }
}

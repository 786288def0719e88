/*
 * Checks the album route through ModuleRouter: the ipc_device_album_panel name starts
 * LocalAlbumActivity for a result, passing on both the bundle and the request code. The album then
 * shows its extras as key: value text. Any other name, or a null one, given to DeviceAlbumApp
 * directly starts nothing.
 */
package com.calverex.smart.ipc.localphotovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.calverex.smart.api.module.ModuleRouter;
import com.calverex.smart.ipc.localphotovideo.activity.LocalAlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class DeviceAlbumAppTest {
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void albumRouteOpensTheLocalAlbumWithTheBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("extra_camera_uuid", "dev_camera_1");
        // Request code 7 must reach the started activity unchanged, as checked just below.
        ModuleRouter.route(caller, "ipc_device_album_panel", bundle, 7);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(LocalAlbumActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(7, started.requestCode);
        // The album is built from the very intent the route produced, so the check covers the
        // bundle's trip through it.
        Activity album = Robolectric.buildActivity(LocalAlbumActivity.class, started.intent).setup().get();
        assertEquals("extra_camera_uuid: dev_camera_1",
                ((TextView) album.findViewById(R.id.tv_plain_info)).getText().toString());
    }

    @Test
    public void anotherNameOpensNothing() {
        new DeviceAlbumApp().route(caller, "ipc_device_album", new Bundle(), 7);
        // A null name must be handled without throwing.
        new DeviceAlbumApp().route(caller, null, new Bundle(), 7);
        assertNull(shadowOf(caller).getNextStartedActivity());
    }
}

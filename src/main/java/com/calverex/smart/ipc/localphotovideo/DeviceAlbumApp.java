/*
 * Sends a service request to the local album screen: when route is given the key
 * ipc_device_album_panel, it passes the caller's context, bundle and request code on to
 * IntentUtils to start LocalAlbumActivity, and any other key starts nothing.
 */
package com.calverex.smart.ipc.localphotovideo;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ai.ct.Tracer;
import com.calverex.smart.api.module.ModuleApp;
import com.calverex.smart.camera.utils.IntentUtils;
import com.calverex.smart.ipc.localphotovideo.activity.LocalAlbumActivity;
import com.calverex.smart.thingmodule_annotation.ThingRouter;

@ThingRouter
public class DeviceAlbumApp extends ModuleApp {

    /**
     * Only one service key is handled; for any other key the method does nothing but the Tracer
     * calls, and no error is raised.
     */
    @Override
    public void route(Context context, String service, Bundle bundle, int requestCode) {
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        Tracer.traceCode(0);
        // TextUtils.equals tolerates null, so a null service fails the match instead of throwing.
        if (TextUtils.equals(service, "ipc_device_album_panel")) {
            // This method passes the bundle and requestCode on without checking or changing them,
            // so the activity receives exactly what the caller supplied.
            IntentUtils.startActivity(context, bundle, requestCode, LocalAlbumActivity.class);
        }
        // These calls follow the if block, so they run whether or not the service key matched.
        Tracer.trace();
        Tracer.trace();
        Tracer.traceCode(0);
        Tracer.trace();
    }
}

/*
 * Receives GCM downstream messages, wraps the sender id and data bundle into a PushMessage, and
 * hands it to the PushManager singleton through notifyPush before logging the bundle.
 */
package com.tuya.gcmpushsdk;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;

import unnamed.PushManager;
import unnamed.PushMessage;

/**
 * Listener to received message from GCM
 */
public class MyGcmListenerService extends GcmListenerService {

    public static final String TAG = "MyGcmListenerService";

    @Override
    public void onMessageReceived(String from, Bundle bundle) {
        PushMessage message = new PushMessage(from, bundle);
        PushManager.getInstance().notifyPush(message);
        Log.d(TAG, "message received" + bundle.toString());
    }
}

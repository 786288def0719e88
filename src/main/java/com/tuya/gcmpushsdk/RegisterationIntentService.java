/*
 * Runs on the IntentService worker thread. It reads the sender id from the intent's "senderId"
 * extra, requests a GCM token for it from InstanceID, and saves that token through TokenStore. It
 * then passes the token to PushManager.
 */
package com.tuya.gcmpushsdk;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.iid.InstanceID;

import unnamed.PushManager;
import unnamed.TokenStore;

/**
 * Auto register to GCM
 */
public class RegisterationIntentService extends IntentService {
    public static final String TAG = "RegisterationIntentService";
    protected String token = "";
    String senderId = "";

    public RegisterationIntentService() {
        super("RegisterationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        senderId = intent.getStringExtra("senderId");
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            token = instanceID.getToken(senderId,
                    "GCM", null);
            TokenStore.init(this);
            TokenStore.saveToken(token);
        } catch (Exception e) {
        }
        // Runs even when getting or storing the token throws, so PushManager receives whatever the
        // token field held at that point.
        PushManager.getInstance().setToken(token);

    }

}

/*
 * Turns each received push message into a system notification titled with the app name and
 * carrying the message text. One shared instance is registered as the push listener. Its counter
 * gives each notification a new id, so new pushes add notifications instead of replacing earlier
 * ones.
 */
package com.calverex.feit;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.tuya.gcmpushsdk.IPushListener;
import com.tuya.smart.sdk.TuyaSdk;

import unnamed.PushMessage;

/** The app's push listener (one per process): shows each push's text as a system notification. */
public final class PushNotifier implements IPushListener {
    public static final PushNotifier INSTANCE = new PushNotifier();
    static final String CHANNEL = "push";
    /**
     * Starts at 1 and grows by one per push, so the first three pushes get ids 1, 2 and 3.
     */
    private int mNextId = 1;

    private PushNotifier() {
    }

    @Override
    public void onPushReceived(PushMessage message) {
        Context context = TuyaSdk.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // Android 8.0 and later need a channel to post to, and creating a channel again with the
        // same id does not make a second one, so this can run on every push.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message.getText())
                .setAutoCancel(true);
        // The post-increment uses the current id, then advances it for the next push.
        manager.notify(mNextId++, builder.build());
    }
}

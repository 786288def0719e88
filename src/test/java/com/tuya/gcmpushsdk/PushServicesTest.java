/*
 * Drives the push-messaging services under Robolectric and checks what they visibly leave behind:
 * a received message becomes one posted notification, and a registration run stores its token in
 * shared preferences and hands the same token to the push manager. The first test starts the
 * listener service with an intent carrying a sender and a text. The second runs the registration
 * intent service twice, once with a sender id and once without, and reads the push manager
 * singleton after each run.
 */
package com.tuya.gcmpushsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.PushManager;

@RunWith(RobolectricTestRunner.class)
public class PushServicesTest {

    /**
     * Robolectric's application context, used by both tests to build intents and to read system
     * services and preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void gcmMessageShowsNotification() {
        Intent intent = new Intent(app, MyGcmListenerService.class)
                .putExtra("from", "1234567").putExtra("message", "Porch light went offline");
        // create() followed by startCommand runs the service's command path directly, so the
        // shadow notification manager already holds the result on the next line.
        Robolectric.buildService(MyGcmListenerService.class, intent).create().startCommand(0, 1);

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Porch light went offline", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void registrationStoresAndHandsOnToken() {
        Robolectric.buildIntentService(RegisterationIntentService.class,
                new Intent(app, RegisterationIntentService.class).putExtra("senderId", "1234567")).create().handleIntent();

        String token = PushManager.getInstance().getToken();
        assertFalse(token.isEmpty());
        // The preference must equal the token the push manager got, so both come from one value.
        assertEquals(token, app.getSharedPreferences("push_token", Context.MODE_PRIVATE).getString("token", null));

        // no sender makes getToken throw: the service's earlier (empty) token is handed on
        Robolectric.buildIntentService(RegisterationIntentService.class,
                new Intent(app, RegisterationIntentService.class)).create().handleIntent();
        assertEquals("", PushManager.getInstance().getToken());
    }
}

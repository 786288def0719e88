/*
 * Opens two static screens, the expired-message page and the QR-code timeout page, gathers every
 * text in each view tree with the texts helper from the lamp fragment test, checks that a known
 * sentence is among them, and confirms the toolbar's back arrow finishes the screen.
 */
package com.tuya.smart.message.base.activity.message;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

import com.tuya.smart.home.lamp.fragment.LampGroupListFragmentTest;
import com.tuya.smart.login.base.activity.QRCodeOverTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.R;

/** The two static pages: their texts under a toolbar whose back arrow closes them. */
@RunWith(RobolectricTestRunner.class)
public class MessageExpiredActivityTest {

    /**
     * Texts are gathered before the click, since the click finishes the activity. The back arrow
     * is taken to be the toolbar's last child.
     */
    private static List<String> showAndGoBack(Activity activity) {
        List<String> texts = LampGroupListFragmentTest.texts(activity.getWindow().getDecorView());
        Toolbar toolbar = activity.findViewById(R.id.toolbar_top_view);
        toolbar.getChildAt(toolbar.getChildCount() - 1).performClick();
        assertTrue(activity.isFinishing());
        return texts;
    }

    @Test
    public void messageExpiredShowsItsText() {
        List<String> texts = showAndGoBack(Robolectric.buildActivity(MessageExpiredActivity.class).setup().get());
        // The whole list serves as the assertion message, so a failure shows every text that was
        // found.
        assertTrue(texts.toString(), texts.contains("This message has expired."));
    }

    @Test
    public void qrCodeOverTimeShowsTitleAndText() {
        Activity activity = Robolectric.buildActivity(QRCodeOverTimeActivity.class).setup().get();
        List<String> texts = showAndGoBack(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.login_qr_app_info)));
        assertTrue(texts.toString(), texts.contains("This QR code is no longer valid. Generate a new one in the app and scan it again."));
    }
}

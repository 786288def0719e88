/*
 * Checks the camera control bar's child views, built on the application context. Mute loading
 * swaps the mute icon for a progress bar, enabling toggles both the enabled state and the alpha of
 * five icons, and the click, long-click and description setters reach the right children.
 * getChildView looks views up by id and returns null for an id outside the bar.
 */
package com.tuya.smart.camera.uiview.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tuya.smart.camera.uiview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KAETabViewLayoutTest {
    /**
     * The five icons that the bar's bulk setters must cover.
     */
    private static final int[] ICONS = {R.id.camera_iv_mute, R.id.camera_iv_snapshot, R.id.camera_iv_speaker,
            R.id.camera_iv_record, R.id.camera_iv_fullscreen};

    private final KAETabViewLayout bar = new KAETabViewLayout(RuntimeEnvironment.getApplication());

    @Test
    public void muteLoadingTakesTheMuteIconsPlace() {
        View mute = bar.getChildView(R.id.camera_iv_mute);
        View progress = bar.getChildView(R.id.camera_progressBar);
        bar.showMuteLoading(true);
        // INVISIBLE rather than GONE keeps the mute icon's space, so the progress bar takes its
        // place.
        assertEquals(View.INVISIBLE, mute.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        bar.showMuteLoading(false);
        assertEquals(View.VISIBLE, mute.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());
        // A new mute image also ends the loading.
        bar.showMuteLoading(true);
        bar.setImage(R.id.camera_iv_mute, android.R.drawable.ic_lock_silent_mode_off, "Unmute");
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("Unmute", mute.getContentDescription());
    }

    @Test
    public void enablingDimsAndRestoresEveryIcon() {
        bar.setButtonsEnabled(false);
        assertFalse(bar.isEnabled());
        for (int id : ICONS) {
            assertFalse(bar.getChildView(id).isEnabled());
            // Disabled icons are dimmed to exactly half alpha; the zero delta demands an exact
            // match.
            assertEquals(0.5f, bar.getChildView(id).getAlpha(), 0f);
        }
        bar.setButtonsEnabled(true);
        for (int id : ICONS) {
            assertTrue(bar.getChildView(id).isEnabled());
            assertEquals(1f, bar.getChildView(id).getAlpha(), 0f);
        }
    }

    @Test
    public void listenersAndDescriptionsReachTheIcons() {
        List<Integer> clicked = new ArrayList<>();
        bar.setOnclickListener(v -> clicked.add(v.getId()));
        List<View> longClicked = new ArrayList<>();
        bar.setLongClickListener(v -> longClicked.add(v), (v, e) -> false);
        for (int id : ICONS) {
            bar.getChildView(id).performClick();
            bar.setViewDescription(id, "d" + id);
            assertEquals("d" + id, bar.getChildView(id).getContentDescription());
        }
        // One click per icon in ICONS order, so the fifth recorded id is the fullscreen icon.
        assertEquals(5, clicked.size());
        assertEquals(R.id.camera_iv_fullscreen, (int) clicked.get(4));
        bar.getChildView(R.id.camera_iv_mute).performLongClick();
        bar.getChildView(R.id.camera_iv_speaker).performLongClick();
        // Of mute and speaker, only the speaker has the long-click listener attached.
        assertEquals(1, longClicked.size());
        assertSame(bar.getChildView(R.id.camera_iv_speaker), longClicked.get(0));
        // Only mute and record take the description given with an image.
        bar.setImage(R.id.camera_iv_snapshot, android.R.drawable.ic_menu_camera, "x");
        bar.setImage(R.id.camera_iv_record, android.R.drawable.ic_media_pause, "Stop");
        // The snapshot icon keeps the description set in the loop and ignores the one passed with
        // its image.
        assertEquals("d" + R.id.camera_iv_snapshot, bar.getChildView(R.id.camera_iv_snapshot).getContentDescription());
        assertEquals("Stop", bar.getChildView(R.id.camera_iv_record).getContentDescription());
        assertNull(bar.getChildView(R.id.toolbar_top_view));
    }
}

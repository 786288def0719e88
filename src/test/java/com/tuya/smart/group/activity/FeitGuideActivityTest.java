/*
 * Opens FeitGuideActivity with the first-run flag set and checks its seven-page pager, page dots
 * and start button. assertHome is the shared exit check: WhiteHomeActivity is started with the
 * family-removal extra passed through, the first-run flag is cleared and the guide finishes.
 */
package com.tuya.smart.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.tuya.smart.home.white.activity.WhiteHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferenceHelper;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class FeitGuideActivityTest {

    @Before
    public void firstIn() {
        // Marks a first run before each case so the guide shows its pages.
        PreferenceHelper.putBoolean("is_first_in", true);
    }

    private FeitGuideActivity open(Intent intent) {
        return Robolectric.buildActivity(FeitGuideActivity.class, intent).setup().get();
    }

    /**
     * The default passed to getBooleanExtra is the opposite of the expected value, so a missing
     * extra fails the check.
     */
    public static void assertHome(android.app.Activity guide, boolean remove) {
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(WhiteHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(remove, next.getBooleanExtra("when_family_remove", !remove));
        assertFalse(PreferenceHelper.getBoolean("is_first_in", true));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void pagesToTheEndAndStartOpensHome() {
        FeitGuideActivity guide = open(new Intent().putExtra("when_family_remove", true));
        ViewPager pager = guide.findViewById(R.id.home_vp_guide);
        LinearLayout dots = guide.findViewById(R.id.home_ll_guide_dot);
        View start = guide.findViewById(R.id.home_btn_start_use);
        // Seven pages with one dot each, and the first dot starts enabled.
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(7, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isEnabled());
        for (int page = 1; page < 7; page++) {
            pager.setCurrentItem(page);
            for (int i = 0; i < 7; i++) {
                assertEquals(i == page, dots.getChildAt(i).isEnabled());
            }
            // Only the last page, index 6, shows the start button, and the dots hide there.
            assertEquals(page == 6 ? View.VISIBLE : View.GONE, start.getVisibility());
            assertEquals(page == 6 ? View.GONE : View.VISIBLE, dots.getVisibility());
        }
        // Paging alone leaves the first-run flag set; only leaving the guide clears it.
        assertTrue(PreferenceHelper.getBoolean("is_first_in", false));
        start.performClick();
        assertEquals(View.GONE, guide.findViewById(R.id.layout_guide).getVisibility());
        assertHome(guide, true);
    }

    @Test
    public void backLeavesFromAnyPage() {
        FeitGuideActivity guide = open(new Intent());
        ViewPager pager = guide.findViewById(R.id.home_vp_guide);
        pager.setCurrentItem(6);
        // Moving back from the last page hides the start button again.
        pager.setCurrentItem(5);
        assertEquals(View.GONE, guide.findViewById(R.id.home_btn_start_use).getVisibility());
        // Back leaves from a middle page too, and the empty intent gives a remove value of false.
        guide.onBackPressed();
        assertHome(guide, false);
    }
}

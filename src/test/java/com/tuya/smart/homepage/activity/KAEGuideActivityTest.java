/*
 * Robolectric tests of KAEGuideActivity's seven-page pager: its dots, paging past the end, and
 * back. The setup step marks the first-in flag in FlagCache before each test. Both tests end in
 * FeitGuideActivityTest.assertHome with the boolean expected for that case.
 */
package com.tuya.smart.homepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.tuya.smart.group.activity.FeitGuideActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import unnamed.FlagCache;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class KAEGuideActivityTest {

    @Before
    public void firstIn() {
        FlagCache.putBoolean("is_first_in", true);
    }

    @Test
    public void swipePastTheLastPageOpensHome() {
        // Built with when_family_remove set to true, the same value later given to assertHome.
        KAEGuideActivity guide = Robolectric.buildActivity(KAEGuideActivity.class,
                new Intent().putExtra("when_family_remove", true)).setup().get();
        ViewPager pager = guide.findViewById(R.id.home_vp_guide);
        LinearLayout dots = guide.findViewById(R.id.home_ll_guide_dot);
        assertEquals(7, pager.getAdapter().getCount());
        // A drag short of the last page leaves nothing.
        pager.beginFakeDrag();
        pager.fakeDragBy(-1);
        pager.endFakeDrag();
        assertNull(shadowOf(guide).getNextStartedActivity());
        pager.setCurrentItem(6, false);
        // On page 6, only the last of the seven dots is enabled.
        for (int i = 0; i < 7; i++) {
            assertEquals(i == 6, dots.getChildAt(i).isEnabled());
        }
        // Two 100-pixel drags past the last page hide the guide layout and lead home.
        pager.beginFakeDrag();
        pager.fakeDragBy(-100);
        pager.fakeDragBy(-100);
        pager.endFakeDrag();
        assertEquals(View.GONE, guide.findViewById(R.id.layout_guide).getVisibility());
        FeitGuideActivityTest.assertHome(guide, true);
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void backLeavesWithTheSameFlag() {
        KAEGuideActivity guide = Robolectric.buildActivity(KAEGuideActivity.class).setup().get();
        // Built with no extra, back is checked with false.
        guide.onBackPressed();
        FeitGuideActivityTest.assertHome(guide, false);
    }
}

/*
 * Drives the family-member module routes through ModuleRouter from a plain caller activity and
 * checks which screen each route starts, with what request code and extras. The route helper runs
 * the router, drains the main looper and reads back the started intent. Where a route succeeds,
 * the intent is used to build the real AddMemberActivity or FamilyMemberActivity so the form and
 * info text can be checked against the shared SdkState home data. SdkState is a process-wide
 * singleton, so its seeded home 1001 and its flags are read and changed directly.
 */
package com.tuya.smart.familymember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.calverex.smart.api.module.ModuleRouter;
import com.tuya.smart.family.base.bean.MemberBean;
import com.tuya.smart.familymember.activity.AddMemberActivity;
import com.tuya.smart.familymember.activity.FamilyMemberActivity;
import com.tuya.smart.home.sdk.SdkState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class FamilyMemberAppTest {
    /**
     * Bare activity that every route starts from; its shadow records the intents the router
     * starts.
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Idling the looper lets any posted work run before reading; the result is null when the route
     * started nothing, which the negative cases assert.
     */
    private ShadowActivity.IntentForResult route(String name, Bundle bundle, int requestCode) {
        ModuleRouter.route(caller, name, bundle, requestCode);
        ShadowLooper.idleMainLooper();
        return shadowOf(caller).getNextStartedActivityForResult();
    }

    /**
     * Takes alternating key and value arguments, so bundle("homeId", 1001L, "role", 1) stores a
     * long and an int. Any value that is not Long, Integer or Boolean is cast to String, so other
     * types throw ClassCastException, and an odd argument count runs past the array end.
     */
    private static Bundle bundle(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Long) {
                b.putLong((String) kv[i], (Long) v);
            } else if (v instanceof Integer) {
                b.putInt((String) kv[i], (Integer) v);
            } else if (v instanceof Boolean) {
                b.putBoolean((String) kv[i], (Boolean) v);
            } else {
                b.putString((String) kv[i], (String) v);
            }
        }
        return b;
    }

    /**
     * Both screens render their summary into the one tv_plain_info view, so checking its text
     * covers the bound extras.
     */
    private static String shown(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_plain_info)).getText().toString();
    }

    private static void assertOpens(ShadowActivity.IntentForResult started, Class<?> screen) {
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
    }

    @Test
    public void addMemberOpensTheFormThatAddsToTheHome() {
        // homeId goes in as a long and role as an int, matching the getters the form reads them
        // with.
        ShadowActivity.IntentForResult started = route("add_member", bundle("homeId", 1001L, "familyName", "My Home", "role", 1), 5);
        assertOpens(started, AddMemberActivity.class);
        assertEquals(5, started.requestCode);
        assertEquals(1001L, started.intent.getLongExtra("homeId", 0));
        assertEquals(1, started.intent.getIntExtra("role", 0));

        AddMemberActivity form = Robolectric.buildActivity(AddMemberActivity.class, started.intent).setup().get();
        // Role 1 renders as Administrator, shown under the family name with the home id in
        // brackets.
        assertEquals("My Home (1001)\nAdministrator", shown(form));
        form.findViewById(R.id.toolbar_right_text).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("account cannot be empty", ShadowToast.getTextOfLatestToast());
        // The empty-account save leaves home 1001 at its two seeded members.
        assertEquals(2, SdkState.get().getMembers(1001).size());
        ((EditText) form.findViewById(R.id.et_member_name)).setText("Kim");
        ((EditText) form.findViewById(R.id.et_member_account)).setText("sam@example.com");
        form.findViewById(R.id.toolbar_right_text).performClick();
        ShadowLooper.idleMainLooper();
        // An account already in the home keeps the form open and only shows a toast.
        assertFalse(form.isFinishing());
        assertEquals("account is already a member", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_member_account)).setText("kim@example.com");
        form.findViewById(R.id.toolbar_right_text).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Index 2 is the third member, the one just appended after the two seeded ones; role 1
        // makes it an admin.
        com.tuya.smart.home.sdk.bean.MemberBean added = SdkState.get().getMembers(1001).get(2);
        assertEquals("Kim", added.getNickName());
        assertTrue(added.isAdmin());
    }

    @Test
    public void addMemberCopiesOnlyTheGivenExtras() {
        // Only keys present in the caller's bundle reach the intent; absent ones are not defaulted
        // in.
        Intent intent = route("add_member", bundle("homeId", 1001L), 0).intent;
        assertFalse(intent.hasExtra("familyName"));
        assertFalse(intent.hasExtra("role"));
    }

    @Test
    public void rnAddMemberRoutesTakeAStringHomeId() {
        for (String name : new String[]{"rn_add_member", "tysh_family_add_member_rn"}) {
            ShadowActivity.IntentForResult started = route(name, bundle("homeId", "1001"), 3);
            assertOpens(started, AddMemberActivity.class);
            assertEquals(1001L, started.intent.getLongExtra("homeId", 0));
            assertTrue(started.intent.getBooleanExtra("rn", false));
            // A homeId that does not parse as a number makes the route start nothing.
            assertNull(route(name, bundle("homeId", "home"), 3));
        }
    }

    @Test
    public void linkMemberOpensTheMemberScreen() {
        // homeId arrives as a string and is parsed to a long, while memberId and isAdmin keep
        // their bundle types.
        ShadowActivity.IntentForResult started = route("tysh_family_link_member_rn",
                bundle("homeId", "1001", "memberId", 6002L, "isAdmin", true), 9);
        assertOpens(started, FamilyMemberActivity.class);
        assertEquals(1001L, started.intent.getLongExtra("homeId", 0));
        assertEquals(6002L, started.intent.getLongExtra("memberId", 0));
        assertTrue(started.intent.getBooleanExtra("isAdmin", false));
        // A bad homeId still opens it, without one.
        assertFalse(route("tysh_family_link_member_rn", bundle("homeId", "x"), 0).intent.hasExtra("homeId"));
    }

    @Test
    public void memberInfoFindsTheMember() {
        ShadowActivity.IntentForResult started = route("member_info", bundle("memberId", "6002", "homeId", "1001", "role", "1"), 0);
        assertOpens(started, FamilyMemberActivity.class);
        MemberBean member = (MemberBean) started.intent.getSerializableExtra("member");
        assertEquals("Sam", member.getMemberName());
        // The member bean keeps its own role from home data (0), while the role extra is the
        // route's "1" parsed to an int.
        assertEquals(0, member.getRole());
        assertEquals(1, started.intent.getIntExtra("role", 0));
        Activity screen = Robolectric.buildActivity(FamilyMemberActivity.class, started.intent).setup().get();
        // The role line shows the extra, not the bean's role, which renders as Member.
        assertEquals("Sam\nsam@example.com\nMember\nrole: 1", shown(screen));
    }

    @Test
    public void memberInfoOpensNothingWithoutAMatch() {
        // Three misses: unknown member, a role that is not a number, and an unknown home.
        assertNull(route("member_info", bundle("memberId", "9999", "homeId", "1001", "role", "1"), 0));
        assertNull(route("member_info", bundle("memberId", "6002", "homeId", "1001", "role", "admin"), 0));
        assertNull(route("member_info", bundle("memberId", "6002", "homeId", "4242", "role", "1"), 0));
        // get(0) is the first entry under this tag across all three calls, so it is the home
        // lookup that logged HOME_NOT_FOUND.
        assertTrue(ShadowLog.getLogsForTag("FamilyMemberApp").get(0).msg.contains("HOME_NOT_FOUND"));
    }

    @Test
    public void familyMemberForwardsTheCallersExtras() {
        ShadowActivity.IntentForResult started = route("family_member", bundle("homeId", 1001L, "from", "settings"), 4);
        assertOpens(started, FamilyMemberActivity.class);
        // A request code of -1 means the screen was started without a result, although the caller
        // passed 4.
        assertEquals(-1, started.requestCode);
        assertEquals("settings", started.intent.getStringExtra("from"));
    }

    @Test
    public void aBlockedAccountOpensNothing() {
        // The blocked flag stays set on the shared SdkState for every route below.
        SdkState.get().userBlocked = true;
        assertNull(route("add_member", bundle("homeId", 1001L), 0));
        assertNull(route("rn_add_member", bundle("homeId", "1001"), 0));
        assertNull(route("tysh_family_link_member_rn", bundle("homeId", "1001"), 0));
        assertEquals(caller.getString(R.string.family_member_account_blocked), ShadowToast.getTextOfLatestToast());
        // Three toasts means each blocked route showed its own message rather than one shared
        // toast.
        assertEquals(3, ShadowToast.shownToastCount());
    }
}

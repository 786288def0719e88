/*
 * Maps route action strings to the family-member screens. Each branch reads its ids from the
 * incoming Bundle, builds an Intent for AddMemberActivity or FamilyMemberActivity and launches it
 * through ActivityLauncher. The three add and link branches first ask AccountGuard and stop there
 * when it reports a block. member_info is asynchronous: the screen opens from the SDK member-list
 * callback and only when a matching member is found. Every launch casts the Context to Activity,
 * so callers must pass an Activity.
 */
package com.tuya.smart.familymember;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.familymember.activity.AddMemberActivity;
import com.tuya.smart.familymember.activity.FamilyMemberActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetMemberListCallback;

import java.util.List;

import unnamed.AccountGuard;
import unnamed.ActivityLauncher;
import unnamed.BaseRouteApp;

public class FamilyMemberApp extends BaseRouteApp {
    private static final String TAG = FamilyMemberApp.class.getSimpleName();

    @Override
    public void route(final Context context, String action, Bundle data, int requestCode) {
        // homeId is read as a long here, so a missing key yields Bundle's default of 0; familyName
        // and role are copied only when present, so the target sees no extra at all rather than a
        // default.
        if (TextUtils.equals(action, "add_member")) {
            // The guard runs before any Intent is built; when blocked, handleBlocked gets the
            // context and nothing is launched.
            if (AccountGuard.isBlocked()) {
                AccountGuard.handleBlocked(context);
                return;
            }

            Intent intent = new Intent(context, AddMemberActivity.class);
            intent.putExtra("homeId", data.getLong("homeId"));
            if (data.containsKey("familyName")) {
                intent.putExtra("familyName", data.getString("familyName"));
            }
            if (data.containsKey("role")) {
                intent.putExtra("role", data.getInt("role"));
            }
            ActivityLauncher.startActivity((Activity) context, intent, requestCode, 3, false);
        } else if (TextUtils.equals(action, "rn_add_member") || TextUtils.equals(action, "tysh_family_add_member_rn")) {
            if (AccountGuard.isBlocked()) {
                AccountGuard.handleBlocked(context);
                return;
            }
            String homeId = data.getString("homeId");
            try {
                Intent intent = new Intent(context, AddMemberActivity.class);
                intent.putExtra("rn", true);
                // Long.valueOf throws NumberFormatException for a null or non-numeric homeId such
                // as "abc"; the catch below then only prints the trace and no screen opens.
                intent.putExtra("homeId", Long.valueOf(homeId));
                ActivityLauncher.startActivity((Activity) context, intent, requestCode, 3, false);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(action, "tysh_family_link_member_rn")) {
            if (AccountGuard.isBlocked()) {
                AccountGuard.handleBlocked(context);
                return;
            }
            // Unlike the branch above, a parse failure here does not stop the launch: the error is
            // printed, finalHomeId stays null and the screen opens without a homeId extra.
            String homeId = data.getString("homeId");
            Long finalHomeId = null;
            try {
                finalHomeId = Long.parseLong(homeId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Missing keys fall back to Bundle's defaults, 0 for memberId and false for isAdmin.
            long memberId = data.getLong("memberId");
            boolean isAdmin = data.getBoolean("isAdmin");
            Intent intent = new Intent(context, FamilyMemberActivity.class);
            if (finalHomeId != null) {
                intent.putExtra("homeId", finalHomeId);
            }
            intent.putExtra("memberId", memberId);
            intent.putExtra("isAdmin", isAdmin);
            intent.putExtra("rn", true);
            // This branch uses launchActivity and does not forward the caller's requestCode.
            ActivityLauncher.launchActivity((Activity) context, intent, 0, false);
        } else if (TextUtils.equals(action, "member_info")) {
            String memberId = data.getString("memberId");
            String homeId = data.getString("homeId");
            String role = data.getString("role");
            try {
                openMemberInfo(context, Long.parseLong(homeId), Long.parseLong(memberId), Integer.parseInt(role));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(action, "family_member")) {
            Intent intent = new Intent(context, FamilyMemberActivity.class);
            intent.putExtras(data);
            ActivityLauncher.startActivity((Activity) context, intent, 0, 0, false);
        }
    }

    /**
     * Queries the member list of homeId, converts the SDK entry whose member id equals memberId
     * into a family.base.bean.MemberBean and opens FamilyMemberActivity with it. When no entry
     * matches, nothing happens; on error the failure is only logged.
     */
    private void openMemberInfo(final Context context, long homeId, final long memberId, final int role) {
        TuyaHomeSdk.getMemberInstance().queryMemberList(homeId, new ITuyaGetMemberListCallback() {
            @Override
            public void onSuccess(List<MemberBean> memberBeanList) {
                User user = TuyaHomeSdk.getUserInstance().getUser();
                for (MemberBean member : memberBeanList) {
                    if (user != null && TextUtils.equals(user.getUid(), member.getUid())) {
                        member.isAdmin();
                        break;
                    }
                }
                for (MemberBean member : memberBeanList) {
                    // The break makes the first match win, so for memberId 42 at most one screen
                    // is started even if the list held 42 twice.
                    if (memberId == member.getMemberId()) {
                        com.tuya.smart.family.base.bean.MemberBean memberBean = new com.tuya.smart.family.base.bean.MemberBean();
                        memberBean.setMemberName(member.getNickName());
                        memberBean.setAccount(member.getAccount());
                        memberBean.setAdmin(member.isAdmin());
                        memberBean.setHomeId(member.getHomeId());
                        memberBean.setMemberId(member.getMemberId());
                        memberBean.setHeadUrl(member.getHeadPic());
                        memberBean.setUid(member.getUid());
                        memberBean.setMemberStatus(member.getMemberStatus());
                        memberBean.setRole(member.getRole());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("member", memberBean);
                        // The role the caller supplied goes into the Bundle next to the bean,
                        // which separately carries the member's own role from getRole.
                        bundle.putInt("role", role);
                        Intent intent = new Intent(context, FamilyMemberActivity.class);
                        intent.putExtras(bundle);
                        ActivityLauncher.startActivity((Activity) context, intent, 0, 0, false);
                        break;
                    }
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                L.e(TAG, "query family member list error " + errorCode + " " + error);
            }
        });
    }
}

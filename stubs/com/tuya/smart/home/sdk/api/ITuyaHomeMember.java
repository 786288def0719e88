package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetMemberListCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the home SDK's member manager: the members of the in-memory homes. */
public class ITuyaHomeMember {

    public void queryMemberList(final long homeId, final ITuyaGetMemberListCallback callback) {
        final SdkState state = SdkState.get();
        state.post(() -> {
            if (!state.homes.containsKey(homeId)) {
                callback.onError("HOME_NOT_FOUND", "home not found");
            } else {
                callback.onSuccess(new ArrayList<>(state.getMembers(homeId)));
            }
        });
    }

    /** Adds a member with a role (0 member, 1 administrator, 2 owner) to a home; the account must be new to it. */
    public void addMember(final long homeId, final String nickName, final String account, final int role,
                          final ITuyaDataCallback<MemberBean> callback) {
        final SdkState state = SdkState.get();
        state.post(() -> {
            if (!state.homes.containsKey(homeId)) {
                callback.onError("HOME_NOT_FOUND", "home not found");
                return;
            }
            if (account == null || account.isEmpty()) {
                callback.onError("ACCOUNT_EMPTY", "account cannot be empty");
                return;
            }
            List<MemberBean> members = state.getMembers(homeId);
            for (MemberBean m : members) {
                if (m.account != null && m.account.equals(account)) {
                    callback.onError("MEMBER_EXISTS", "account is already a member");
                    return;
                }
            }
            // Unlike the real SDK, where the cloud creates the member, this stub builds it
            // locally. It takes ids from SdkState counting up from 7001 and sets admin for any
            // role above 0.
            MemberBean member = new MemberBean();
            member.memberId = state.newMemberId();
            member.homeId = homeId;
            member.nickName = nickName;
            member.account = account;
            member.role = role;
            member.admin = role > 0;
            members.add(member);
            callback.onSuccess(member);
        });
    }
}

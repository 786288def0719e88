package com.tuya.smart.android.user.api;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.SdkState;

/**
 * Stand-in for the SDK's sign-in service: the signed-in user of the in-memory state and whether
 * the account is blocked (SdkState.userBlocked).
 */
public class ITuyaUser {

    public User getUser() {
        return SdkState.get().user;
    }

    public boolean isBlocked() {
        return SdkState.get().userBlocked;
    }
}

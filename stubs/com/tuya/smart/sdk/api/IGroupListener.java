package com.tuya.smart.sdk.api;

/** Stand-in for the SDK's group listener. */
public interface IGroupListener {
    void onGroupRemoved(long groupId);

    void onGroupInfoUpdate(long groupId);
}

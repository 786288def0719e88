package com.tuya.smart.sdk.api;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.GroupMqttMessage;

/**
 * Stand-in for the SDK's group control: changes the group in the in-memory state and sends the
 * group MQTT message (0 removed, 2 changed) that the group monitors receive.
 */
public class ITuyaGroup {
    private final long mGroupId;

    public ITuyaGroup(long groupId) {
        mGroupId = groupId;
    }

    /**
     * Each method looks the group up when its posted task runs, not when it is called, and a
     * missing group gives error 12001.
     */
    public void publishDps(String dps, final IResultCallback callback) {
        final SdkState state = SdkState.get();
        state.post(() -> {
            if (state.getGroup(mGroupId) == null) {
                callback.onError("12001", "group not found");
            } else {
                state.publishGroupDps(mGroupId, JSON.parseObject(dps));
                callback.onSuccess();
            }
        });
    }

    public void renameGroup(final String name, final IResultCallback callback) {
        final SdkState state = SdkState.get();
        state.post(() -> {
            GroupBean group = state.getGroup(mGroupId);
            if (group == null) {
                callback.onError("12001", "group not found");
            } else {
                group.name = name;
                state.publishTypedMqtt(new GroupMqttMessage(2, mGroupId));
                callback.onSuccess();
            }
        });
    }

    public void updateDeviceList(final List<String> devIds, final IResultCallback callback) {
        final SdkState state = SdkState.get();
        state.post(() -> {
            GroupBean group = state.getGroup(mGroupId);
            if (group == null) {
                callback.onError("12001", "group not found");
            } else {
                // This keeps a copy of devIds, so later edits to the caller's list do not reach
                // the group.
                group.devIds = new ArrayList<>(devIds);
                state.publishTypedMqtt(new GroupMqttMessage(2, mGroupId));
                callback.onSuccess();
            }
        });
    }

    public void dismissGroup(final IResultCallback callback) {
        final SdkState state = SdkState.get();
        state.post(() -> {
            if (state.getGroup(mGroupId) == null) {
                callback.onError("12001", "group not found");
            } else {
                state.dismissGroup(mGroupId);
                state.publishTypedMqtt(new GroupMqttMessage(0, mGroupId));
                callback.onSuccess();
            }
        });
    }
}

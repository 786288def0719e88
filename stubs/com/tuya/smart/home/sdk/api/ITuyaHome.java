package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.List;

/** Stand-in for the home SDK's home: reads and changes one home of the in-memory state. */
public class ITuyaHome {
    private final long mHomeId;

    public ITuyaHome(long homeId) {
        mHomeId = homeId;
    }

    public void getHomeDetail(final ITuyaHomeResultCallback callback) {
        final SdkState state = SdkState.get();
        state.post(() -> {
            HomeBean home = state.getHome(mHomeId);
            if (home == null) {
                callback.onError("HOME_NOT_FOUND", "home not found");
            } else {
                callback.onSuccess(home);
            }
        });
    }

    public void createGroup(final String productId, final String name, final List<String> devIds,
                            final ITuyaDataCallback<Long> callback) {
        createGroup(0, productId, name, devIds, callback);
    }

    public void createGroup(final long roomId, final String productId, final String name,
                            final List<String> devIds, final ITuyaDataCallback<Long> callback) {
        final SdkState state = SdkState.get();
        state.post(() -> {
            if (devIds == null || devIds.isEmpty()) {
                callback.onError("GROUP_EMPTY", "no device");
            } else {
                GroupBean group = state.createGroup(mHomeId, roomId, productId, name, devIds);
                callback.onSuccess(group.id);
            }
        });
    }
}

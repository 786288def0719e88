package com.tuya.smart.home.sdk.api;

import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.DeviceAndGroupInHomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the home SDK's home: reads and changes one home of the in-memory state. */
public class ITuyaHome {
    private final long mHomeId;

    public ITuyaHome(long homeId) {
        mHomeId = homeId;
    }

    /**
     * Unlike the real SDK, which fetches the home's detail from the cloud, this stub reads the
     * in-memory SdkState and posts the callback to the main thread.
     */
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

    /** Stores the order of the home's devices as listed (groups keep theirs). */
    public void sortDevInHome(final List<DeviceAndGroupInHomeBean> list, final IResultCallback callback) {
        final SdkState state = SdkState.get();
        state.post(() -> {
            List<String> ids = new ArrayList<>();
            for (DeviceAndGroupInHomeBean bean : list) {
                if (bean.getBizType() == DeviceAndGroupInHomeBean.TYPE_DEVICE) {
                    ids.add(bean.getBizId());
                }
            }
            if (state.sortHomeDevices(mHomeId, ids)) {
                callback.onSuccess();
            } else {
                callback.onError("DEVICE_NOT_FOUND", "device not in home");
            }
        });
    }

    public void registerHomeStatusListener(ITuyaHomeStatusListener listener) {
        SdkState.get().homeListeners.computeIfAbsent(mHomeId, k -> new ArrayList<>()).add(listener);
    }

    /** Finds the wired devices that wait to be bound (on the stand-in, those of its state). */
    public void queryUnboundWiredDevices(final ITuyaDataCallback<List<DeviceBean>> callback) {
        final SdkState state = SdkState.get();
        state.post(() -> callback.onSuccess(new ArrayList<>(state.unboundWiredDevices.values())));
    }

    /** Binds a wired device that waits to be bound into this home. */
    public void bindWiredDevice(final String devId, final ITuyaDataCallback<DeviceBean> callback) {
        final SdkState state = SdkState.get();
        state.post(() -> {
            DeviceBean dev = state.bindWiredDevice(mHomeId, devId);
            if (dev == null) {
                callback.onError("DEVICE_NOT_FOUND", "no such device waits to be bound");
            } else {
                callback.onSuccess(dev);
            }
        });
    }
}

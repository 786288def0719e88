/*
 * Reads the current home from the SDK and shows its rooms and groups on the view. Each refresh
 * first checks the network: offline it shows the tip and ends the load without a request; online
 * it maps rooms to RoomUIBean and groups to HomeItemUIBean and shows them in grid style. Every
 * path, successful, offline or failed, ends through finishLoad. startListening registers on the
 * SDK event bus and onDestroy unregisters; mDestroyed stops callbacks that arrive after onDestroy
 * from touching the view. Each successful load stores the admin flag behind canDiscover.
 */
package com.tuya.smart.group.view.base.presenter;

import android.content.Context;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.group.KAERoomRelationChangedEvent;
import com.tuya.smart.group.event.FeitRoomRelationChangedEvent;
import com.tuya.smart.group.view.api.IHomeListView;
import com.tuya.smart.group.view.bean.HomeProperty;
import com.tuya.smart.group.view.bean.RoomUIBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.CurrentHomeHolder;
import unnamed.GroupListChangedEvent;
import unnamed.HomeItemUIBean;
import unnamed.RoomRelationChangedEvent;

/**
 * The group tab's presenter: loads the current home's rooms and groups from the SDK, shows the
 * network tip when offline, and reloads on GroupListChangedEvent and RoomRelationChangedEvent
 * once listening. Device discovery is for a home's admin whose home has fewer devices than expected.
 */
public class ClassicHomePresenter implements FeitRoomRelationChangedEvent, KAERoomRelationChangedEvent {
    /**
     * Fixed value returned by getExpectedDeviceCount.
     */
    private static final int EXPECTED_DEVICE_COUNT = 1;
    private final Context mContext;
    private final IHomeListView mView;
    /**
     * False until the first successful load, so canDiscover is false before it.
     */
    private boolean mAdmin;
    /**
     * Set once in onDestroy and never cleared.
     */
    private boolean mDestroyed;

    public ClassicHomePresenter(Context context, IHomeListView view) {
        mContext = context;
        mView = view;
    }

    public void init() {
        checkNetwork();
    }

    /**
     * Offline calls showProgress(0), which shows the network tip; online hides it. The result
     * tells refreshData whether to send the request.
     */
    private boolean checkNetwork() {
        boolean online = NetworkUtil.isNetworkAvailable(mContext);
        if (online) {
            mView.hideEmptyView();
        } else {
            mView.showProgress(0);
        }
        return online;
    }

    public void loadData() {
        refreshData();
    }

    public void refreshData() {
        if (!checkNetwork()) {
            // The load still ends here, so the loading indicators stop even when no request is
            // made.
            finishLoad();
            return;
        }
        // The home id is read on every refresh, so a changed current home is loaded next time.
        TuyaHomeSdk.newHomeInstance(CurrentHomeHolder.getInstance().getCurrentHomeId()).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean home) {
                // A presenter destroyed while the request was pending leaves the view untouched.
                if (mDestroyed) {
                    return;
                }
                // Stored before the view is updated, so canDiscover is current when dismissDialog
                // runs.
                mAdmin = home.isAdmin();
                List<RoomUIBean> rooms = new ArrayList<>();
                for (RoomBean room : home.getRooms()) {
                    rooms.add(new RoomUIBean(room.getRoomId(), room.getName()));
                }
                List<HomeItemUIBean> groups = new ArrayList<>();
                for (GroupBean group : home.getGroupList()) {
                    groups.add(HomeItemUIBean.fromGroup(group));
                }
                mView.setRefreshing(false);
                mView.showHomeData(new HomeProperty(HomeProperty.STYLE_GRID), rooms, groups);
                finishLoad();
                // Last step: the view treats it as the point where the discovery check may run,
                // and by then the data is shown and mAdmin is set.
                mView.dismissDialog();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Unlike success, this path calls neither setRefreshing(false) nor dismissDialog.
                if (!mDestroyed) {
                    mView.showMessage(errorMsg);
                    finishLoad();
                }
            }
        });
    }

    private void finishLoad() {
        // Shared end of all three load paths; onInvisible is where the view stops the refresh
        // spinner.
        mView.refreshView();
        mView.onInvisible();
        mView.hideLoading();
    }

    /** The list stays read-only until the refresh ends (hideLoading). */
    public void onRefreshStart() {
        mView.setEditable(false);
    }

    public void onNetworkTipClick() {
        // Retrying from the tip takes the same path as a pull refresh, network check included.
        refreshData();
    }

    public void startListening() {
        // Paired with the unregister in onDestroy.
        TuyaSmartSdk.getEventBus().register(this);
    }

    public boolean canDiscover() {
        return mAdmin;
    }

    public int getExpectedDeviceCount() {
        return EXPECTED_DEVICE_COUNT;
    }

    @Override
    public void onEvent(GroupListChangedEvent event) {
        // The event's content is unused; any event causes a full reload.
        refreshData();
    }

    @Override
    public void onEvent(RoomRelationChangedEvent event) {
        refreshData();
    }

    public void onDestroy() {
        mDestroyed = true;
        TuyaSmartSdk.getEventBus().unregister(this);
    }
}

/*
 * Drives a device list screen: it fetches the current home's detail through the home SDK, turns
 * the result into tiles and hands them to the view, with loadStart and loadFinish around each
 * load. Reloads come from the event bus, the home status listener, the connectivity receiver and a
 * successful switch shortcut, and all but the shortcut reload only while the fragment is added.
 * Taps, long presses and removal act on single devices through the SDK and report failures with a
 * toast. A subclass changes what a load shows by overriding toItems, and what a tap opens by
 * overriding handleItemClick.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.feitpanel.activity.FeitPanelActivity;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.group.KAERoomRelationChangedEvent;
import com.tuya.smart.home.R;
import com.tuya.smart.home.base.presenter.BaseShortcutPresent;
import com.tuya.smart.home.base.presenter.SwitchShortcutPresent;
import com.tuya.smart.home.base.view.IDeviceListFragmentView;
import com.tuya.smart.home.lamp.activity.DeviceConfigTypeActivity;
import com.tuya.smart.home.lamp.view.IHbTipView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The device tab: loads the current home's devices from the SDK and shows them as tiles; reloads
 * on RoomRelationChangedEvent (the home service's refreshHome) while its fragment is shown.
 */
public class LampDeviceListPresenter implements KAERoomRelationChangedEvent {
    private final Fragment mFragment;
    protected final Context mContext;
    protected final IDeviceListFragmentView mView;
    protected final IHbTipView mHbTipView;

    public LampDeviceListPresenter(Fragment fragment, IDeviceListFragmentView view, IHbTipView hbTipView) {
        // The fragment must already be attached, since its activity becomes the context for the
        // connectivity receiver, the network check and every screen this presenter starts.
        mContext = fragment.getActivity();
        mView = view;
        mHbTipView = hbTipView;
        mFragment = fragment;
        // Both listener fields are set by their initializers before this constructor body runs, so
        // they are ready when registered here; the home listener stays bound to the home that is
        // current at construction.
        TuyaSmartSdk.getEventBus().register(this);
        TuyaHomeSdk.newHomeInstance(CurrentHomeHolder.getInstance().getCurrentHomeId())
                .registerHomeStatusListener(mHomeStatusListener);
        mContext.getApplicationContext().registerReceiver(mNetworkReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** While its fragment is shown the tip follows the network: lost shows it, back hides it and reloads. */
    private final BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registering for the connectivity action delivers the last sticky broadcast at once;
            // skipping it means only later changes reload, and loadDevices then shows or hides the
            // tip.
            if (!isInitialStickyBroadcast()) {
                reloadIfShown();
            }
        }
    };

    /** Reloads while its fragment is shown when a device joins the home (configured) or leaves it. */
    private final ITuyaHomeStatusListener mHomeStatusListener = new ITuyaHomeStatusListener() {
        @Override
        public void onDeviceAdded(String devId) {
            if (mFragment.isAdded()) {
                loadDevices();
            }
        }

        @Override
        public void onDeviceRemoved(String devId) {
            if (mFragment.isAdded()) {
                loadDevices();
            }
        }
    };

    @Override
    public void onEvent(RoomRelationChangedEvent event) {
        reloadIfShown();
    }

    protected void reloadIfShown() {
        if (mFragment.isAdded()) {
            loadDevices();
        }
    }

    /** Without a network the tip shows and the load ends at once. */
    public void loadDevices() {
        // loadFinish follows on every path: here when there is no network, and in both callback
        // branches.
        mView.loadStart();
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            mView.showNetWorkTipView(R.string.ty_no_net_info);
            mView.loadFinish();
            return;
        }
        mView.hideNetWorkTipView();
        // Each load reads whichever home is current now, which may differ from the home the status
        // listener was registered with.
        TuyaHomeSdk.newHomeInstance(CurrentHomeHolder.getInstance().getCurrentHomeId())
                .getHomeDetail(new ITuyaHomeResultCallback() {
                    @Override
                    public void onSuccess(HomeBean bean) {
                        // The tiles are shown before loadFinish, so the view holds its data when
                        // the load ends; a failed load leaves the tiles already shown unchanged.
                        showItems(toItems(bean));
                        mView.loadFinish();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        mView.loadFinish();
                    }
                });
    }

    /**
     * One tile per device in the home's order; an empty home gives an empty list, which the view
     * may answer with its background tip.
     */
    protected List<HomeItemUIBean> toItems(HomeBean home) {
        List<HomeItemUIBean> items = new ArrayList<>();
        for (DeviceBean dev : home.getDeviceList()) {
            items.add(HomeItemUIBean.fromDevice(dev));
        }
        return items;
    }

    protected void showItems(List<HomeItemUIBean> items) {
        if (mView.isShowBackGroundTip(items)) {
            mView.showBackGroundTip();
        } else {
            mView.hideBackGroundTip();
        }
        mView.updateDeviceData(items);
    }

    /** Opens the choice of device type; the toolbar and the empty view open the same screen. */
    public void addDevice(boolean fromToolbar) {
        ActivityUtils.startActivity((Activity) mContext, DeviceConfigTypeActivity.class, 0, false);
    }

    /** A light (the list passes only online ones) opens its panel. */
    public void handleItemClick(HomeItemUIBean item) {
        // The device is read again from the SDK's data cache by the tile's id; a device no longer
        // there, or not of category dj, does nothing.
        DeviceBean dev = TuyaHomeSdk.getDataInstance().getDeviceBean(item.getDevId());
        if (dev != null && "dj".equals(dev.getCategory())) {
            // -1 goes as the group id here, where a group tile passes its own group id.
            openPanel(item, dev, -1L);
        }
    }

    protected void openPanel(HomeItemUIBean item, DeviceBean dev, long groupId) {
        // The panel gets the device id, its UI name and the tile's display name, with sharing off
        // and group support on.
        Intent intent = new Intent(mContext, FeitPanelActivity.class);
        intent.putExtra("devId", dev.getDevId());
        intent.putExtra("ui_name", dev.getUiName());
        intent.putExtra("extra_device_name", item.getName());
        intent.putExtra("share", false);
        intent.putExtra("supportGroup", true);
        intent.putExtra("extra_group_id", groupId);
        ActivityUtils.start(mContext, intent, 0);
    }

    /** Removes the device from the home; the home status listener then reloads the list. */
    public void removeDevice(DeviceBean deviceBean) {
        TuyaHomeSdk.newDeviceInstance(deviceBean.getDevId()).removeDevice(new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ToastUtil.showToast(mContext, errorMsg);
            }
        });
    }

    /** Opens the shortcut over the device's switch (data point "1"); its confirm publishes the choice. */
    public void onDeviceLongClick(DeviceBean deviceBean) {
        JSONObject data = new JSONObject();
        data.put("devId", deviceBean.getDevId());
        data.put("dpId", "1");
        // The shortcut starts from the device's current value of data point 1.
        data.put("value", deviceBean.getDps().get("1"));
        new SwitchShortcutPresent((Activity) mContext, data.toJSONString(), new BaseShortcutPresent.OnShortcutConfirmListener() {
            @Override
            public void onConfirm(String devId, String dpValue, long groupId) {
                // The value is sent as the shortcut gives it; success reloads the list to show the
                // new state, failure only shows the toast.
                TuyaHomeSdk.newDeviceInstance(devId).publishDps(dpValue, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        loadDevices();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        ToastUtil.showToast(mContext, errorMsg);
                    }
                });
            }
        }).show();
    }
}

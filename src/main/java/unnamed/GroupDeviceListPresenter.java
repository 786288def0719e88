/*
 * Picks one of three screen versions through a Screen adapter, then reads the mode from the
 * intent: a non-zero group id edits that group, zero creates one. The constructor fixes the
 * product and home, sets the title and posts the first load. loadDevices fetches the home detail
 * and lists only that product's devices, with their checks. A done item calls save, which either
 * creates the group or updates members and then the name. Both paths end in onSaved, which
 * broadcasts and closes the screen, or in onFailed, which shows a toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.calverex.feit.panel.group.action.DeviceServiceManager;
import com.tuya.smart.home.group.view.IGroupDeviceListView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.sdk.bean.GroupDeviceBean;
import com.tuyasmart.stencil.event.type.PageCloseEventModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates or edits a group from a product's devices in the home, for the home, KAE and Feit group
 * screens. The screen's extras tell the mode: "extra_group_id" edits that group; otherwise
 * "extra_product_id" (with "extra_dev_id" checked first, and "roomId" for the room) creates one.
 */
public class GroupDeviceListPresenter {
    /** What this presenter asks of each version's screen. */
    private interface Screen {
        /**
         * Wraps each loadDevices call: switched on before the home request, and switched off on
         * both its success and its error.
         */
        void loading(boolean show);

        void showDevices(List<GroupDeviceBean> list);

        /**
         * The list save reads the checked state from; each version returns its own list.
         */
        List<GroupDeviceBean> devices();

        String name();

        void setName(String name);

        void showTitle(boolean edit);

        /**
         * Wraps save: on before the SDK call, and off again in onSaved or onFailed.
         */
        void progress(boolean show);

        void finish();
    }

    private final Activity mActivity;
    private final Screen mScreen;
    /**
     * Zero means create mode; any other value is the group being edited.
     */
    private final long mGroupId;
    private final String mDevId;
    private final long mRoomId;
    /**
     * Not final: an edited group's own product id replaces the extra.
     */
    private String mProductId;
    /**
     * Starts as the current home; an edited group's home replaces it, so creation and loading use
     * the group's home.
     */
    private long mHomeId;

    public GroupDeviceListPresenter(Activity activity, final IGroupDeviceListView view) {
        this(activity, new Screen() {
            public void loading(boolean show) { if (show) view.loadStart(); else view.loadFinish(); }
            public void showDevices(List<GroupDeviceBean> list) { view.updateDeviceList(list); }
            public List<GroupDeviceBean> devices() { return view.getDeviceList(); }
            public String name() { return view.getGroupName(); }
            public void setName(String name) { view.setGroupName(name); }
            public void showTitle(boolean edit) { if (edit) view.showEditGroupView(); else view.showCreateGroupView(); }
            // The home screen version has no save dialog, so save shows nothing while it waits.
            public void progress(boolean show) { }
            public void finish() { view.finishActivity(); }
        });
    }

    public GroupDeviceListPresenter(Activity activity, final com.tuya.smart.panel.kaegroup.view.IGroupDeviceListView view) {
        this(activity, new Screen() {
            public void loading(boolean show) { if (show) view.showLoading(); else view.hideLoading(); }
            public void showDevices(List<GroupDeviceBean> list) { view.showDeviceList(list); }
            public List<GroupDeviceBean> devices() { return view.getSelectedDevices(); }
            public String name() { return view.getGroupName(); }
            public void setName(String name) { view.setGroupName(name); }
            public void showTitle(boolean edit) { if (edit) view.resetTitle(); else view.showDefaultTitle(); }
            public void progress(boolean show) { if (show) view.showLoadingDialog(); else view.hideLoadingDialog(); }
            public void finish() { view.finishActivity(); }
        });
    }

    public GroupDeviceListPresenter(Activity activity, final com.tuya.smart.panel.feitgroup.view.IGroupDeviceListView view) {
        this(activity, new Screen() {
            public void loading(boolean show) { if (show) view.showRefreshing(); else view.stopRefresh(); }
            public void showDevices(List<GroupDeviceBean> list) { view.showDevices(list); }
            public List<GroupDeviceBean> devices() { return view.getSelectedDevices(); }
            public String name() { return view.getGroupName(); }
            public void setName(String name) { view.setGroupName(name); }
            public void showTitle(boolean edit) { if (edit) view.resetTitle(); else view.showDefaultTitle(); }
            public void progress(boolean show) { if (show) view.showLoadingDialog(); else view.hideLoadingDialog(); }
            public void finish() { view.finishActivity(); }
        });
    }

    private GroupDeviceListPresenter(Activity activity, Screen screen) {
        mActivity = activity;
        mScreen = screen;
        Intent intent = activity.getIntent();
        mGroupId = intent.getLongExtra("extra_group_id", 0);
        mDevId = intent.getStringExtra("extra_dev_id");
        String roomId = intent.getStringExtra("roomId");
        // A missing or empty extra means room 0; a non-numeric string makes Long.parseLong throw
        // NumberFormatException here.
        mRoomId = TextUtils.isEmpty(roomId) ? 0 : Long.parseLong(roomId);
        mProductId = intent.getStringExtra("extra_product_id");
        mHomeId = CurrentHomeHolder.getInstance().getCurrentHomeId();
        // Read from the SDK's cached data. If the group is not cached, the extras' product id and
        // the current home stay in use.
        GroupBean group = mGroupId == 0 ? null : TuyaHomeSdk.getDataInstance().getGroupBean(mGroupId);
        if (group != null) {
            mProductId = group.getProductId();
            mHomeId = group.getHomeId();
            screen.setName(group.getName());
        }
        // The title follows the id alone, so an uncached group id still shows the edit title.
        screen.showTitle(mGroupId != 0);
        // The first load waits for the screen to be shown, so its spinner is off when it ends.
        activity.getWindow().getDecorView().post(this::loadDevices);
    }

    /** Lists the home's devices of the product, the group's members (or the given device) checked. */
    public void loadDevices() {
        mScreen.loading(true);
        TuyaHomeSdk.newHomeInstance(mHomeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean home) {
                // Re-read on each load, so refresh checks the members as the cache holds them now.
                GroupBean group = mGroupId == 0 ? null : TuyaHomeSdk.getDataInstance().getGroupBean(mGroupId);
                List<GroupDeviceBean> list = new ArrayList<>();
                for (DeviceBean dev : home.getDeviceList()) {
                    // Keeps only exact product matches. For example, three lamps of product A and
                    // one of B give three rows when mProductId is A.
                    if (dev.getProductId().equals(mProductId)) {
                        // When editing, a row is checked if the group holds that device. When
                        // creating, only the "extra_dev_id" device starts checked, and none is
                        // checked if that extra is absent.
                        list.add(new GroupDeviceBean(dev, group != null
                                ? group.getDevIds().contains(dev.getDevId()) : dev.getDevId().equals(mDevId)));
                    }
                }
                mScreen.showDevices(list);
                mScreen.loading(false);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // On error the list stays as it was; only the spinner stops and the SDK's message
                // is shown.
                mScreen.loading(false);
                ToastUtil.showToast(mActivity, errorMsg);
            }
        });
    }

    public void refresh() {
        loadDevices();
    }

    /** The done item saves the group; any other item is not this presenter's. */
    public boolean handleMenuItem(int itemId) {
        // Returns false so the caller can handle any item other than done.
        if (itemId != R.id.action_done) {
            return false;
        }
        save();
        return true;
    }

    /**
     * Same as handleMenuItem, but the result is dropped.
     */
    public void onMenuClick(int itemId) {
        handleMenuItem(itemId);
    }

    /** Creates the group of the checked devices, or saves the edited group's members and name. */
    private void save() {
        // Keeps checked rows in the screen's order. An empty selection still goes to the SDK as an
        // empty list.
        final List<String> devIds = new ArrayList<>();
        for (GroupDeviceBean bean : mScreen.devices()) {
            if (bean.isChecked()) {
                devIds.add(bean.getDeviceBean().getDevId());
            }
        }
        final String name = mScreen.name();
        mScreen.progress(true);
        // Create mode: one createGroup call with the room, product, name and ids, and the new
        // group's id goes to onSaved.
        if (mGroupId == 0) {
            TuyaHomeSdk.newHomeInstance(mHomeId).createGroup(mRoomId, mProductId, name, devIds, new ITuyaDataCallback<Long>() {
                @Override
                public void onSuccess(Long groupId) {
                    onSaved(groupId);
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    onFailed(errorMessage);
                }
            });
            // Stops create mode from going on into the edit calls below.
            return;
        }
        // Built before the member update but used only after it succeeds, so the rename always
        // comes second.
        final IResultCallback renamed = new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                onFailed(error);
            }

            @Override
            public void onSuccess() {
                onSaved(mGroupId);
            }
        };
        // The members are updated first. If that fails, the name is never sent. If the rename then
        // fails, the new members stay saved while onFailed reports the error.
        TuyaHomeSdk.newGroupInstance(mGroupId).updateDeviceList(devIds, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                onFailed(error);
            }

            @Override
            public void onSuccess() {
                TuyaHomeSdk.newGroupInstance(mGroupId).renameGroup(name, renamed);
            }
        });
    }

    /** Tells the device service, closes the screens of this flow, then this one. */
    private void onSaved(long groupId) {
        // The dialog is hidden before the screen closes.
        mScreen.progress(false);
        DeviceServiceManager.notifyDeviceService(groupId);
        // Lets listening group lists reload; PageCloseEventModel then closes the other screens of
        // this flow.
        TuyaSdk.getEventBus().post(new GroupListChangedEvent());
        TuyaSdk.getEventBus().post(new PageCloseEventModel());
        mScreen.finish();
    }

    /**
     * Shows the SDK's message and keeps the screen open with its selection, so save can be tried
     * again.
     */
    private void onFailed(String message) {
        mScreen.progress(false);
        ToastUtil.showToast(mActivity, message);
    }
}

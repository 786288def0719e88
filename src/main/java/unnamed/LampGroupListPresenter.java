package unnamed;

import android.support.v4.app.Fragment;

import com.tuya.smart.group.event.FeitRoomRelationChangedEvent;
import com.tuya.smart.home.base.view.IDeviceListFragmentView;
import com.tuya.smart.home.group.activity.GroupDeviceListActivity;
import com.tuya.smart.home.lamp.view.IHbTipView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The group tab: loads the current home's groups from the SDK and shows them as tiles. */
public class LampGroupListPresenter extends LampDeviceListPresenter implements FeitRoomRelationChangedEvent {
    private boolean mEditing;

    public LampGroupListPresenter(Fragment fragment, IDeviceListFragmentView view, IHbTipView hbTipView) {
        super(fragment, view, hbTipView);
    }

    /** The group list reloads when groups change (GroupApp's route), while its fragment is shown. */
    @Override
    public void onEvent(GroupListChangedEvent event) {
        reloadIfShown();
    }

    @Override
    protected List<HomeItemUIBean> toItems(HomeBean home) {
        List<HomeItemUIBean> items = new ArrayList<>();
        for (GroupBean group : home.getGroupList()) {
            items.add(HomeItemUIBean.fromGroup(group));
        }
        return items;
    }

    /** A group opens the panel of its first light, controlling the group. */
    @Override
    public void handleItemClick(HomeItemUIBean item) {
        List<DeviceBean> devs = TuyaHomeSdk.getDataInstance().getGroupDeviceList(item.getGroupId());
        if (!devs.isEmpty()) {
            openPanel(item, devs.get(0), item.getGroupId());
        }
    }

    public boolean isEditing() {
        return mEditing;
    }

    /** The tip tells of new devices to set up: it goes away and the device setup opens. */
    public void onHbTipClick() {
        mHbTipView.setVisible(false);
        addDevice(false);
    }

    /** Dismisses each group in the cloud; the list reloads once every answer is in. */
    public void dismissGroups(List<HomeItemUIBean> items) {
        mEditing = true;
        final int[] left = {items.size()};
        for (HomeItemUIBean item : items) {
            TuyaHomeSdk.newGroupInstance(item.getGroupId()).dismissGroup(new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                    ToastUtil.showToast(mContext, error);
                    onSuccess();
                }

                @Override
                public void onSuccess() {
                    if (--left[0] == 0) {
                        mEditing = false;
                        loadDevices();
                    }
                }
            });
        }
    }

    /** Opens the first selected group for editing; with none selected nothing opens. */
    public void editGroups(List<HomeItemUIBean> items) {
        if (!items.isEmpty()) {
            GroupDeviceListActivity.startEdit(mContext, items.get(0).getGroupId());
        }
    }

    public void deleteGroup(GroupBean groupBean) {
        dismissGroups(Collections.singletonList(HomeItemUIBean.fromGroup(groupBean)));
    }
}

package unnamed;

import android.support.v4.app.Fragment;

import com.tuya.smart.home.base.view.IDeviceListFragmentView;
import com.tuya.smart.home.lamp.view.IHbTipView;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

/** The group tab: loads the current home's groups from the SDK and shows them as tiles. */
public class LampGroupListPresenter extends LampDeviceListPresenter {
    private boolean mEditing;

    public LampGroupListPresenter(Fragment fragment, IDeviceListFragmentView view, IHbTipView hbTipView) {
        super(fragment, view, hbTipView);
    }

    @Override
    protected List<HomeItemUIBean> toItems(HomeBean home) {
        List<HomeItemUIBean> items = new ArrayList<>();
        for (GroupBean group : home.getGroupList()) {
            items.add(HomeItemUIBean.fromGroup(group));
        }
        return items;
    }

    public boolean isEditing() {
        return mEditing;
    }

    public void onHbTipClick() {
    }

    public void dismissGroups(List<HomeItemUIBean> items) {
    }

    public void editGroups(List<HomeItemUIBean> items) {
    }

    public void deleteGroup(GroupBean groupBean) {
    }
}

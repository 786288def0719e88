package unnamed;

import android.app.Activity;

import com.tuya.smart.home.group.view.IGroupDeviceListView;

/** Creates or edits a group from a product's devices in the home. */
public class GroupDeviceListPresenter {
    private final Activity mActivity;
    private final IGroupDeviceListView mHomeView;

    public GroupDeviceListPresenter(Activity activity, IGroupDeviceListView view) {
        mActivity = activity;
        mHomeView = view;
    }

    public void loadDevices() {
    }

    public boolean handleMenuItem(int itemId) {
        return false;
    }
}

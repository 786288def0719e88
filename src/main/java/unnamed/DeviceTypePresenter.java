package unnamed;

import android.content.Context;

import com.tuya.smart.home.lamp.view.IDeviceTypeView;

/** The home's device types that can form groups. */
public class DeviceTypePresenter {
    private final Context mContext;
    private final IDeviceTypeView mView;

    public DeviceTypePresenter(Context context, IDeviceTypeView view) {
        mContext = context;
        mView = view;
    }

    public void loadTypes() {
    }

    public void onDestroy() {
    }
}

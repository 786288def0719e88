/*
 * loadDevices records the home id and asks the model for that home's devices. The model's
 * onDevicesLoaded turns them into rows for the view. saveOrder later uses the recorded id, so it
 * needs loadDevices to have run first; otherwise the id is 0. mDestroyed is set by onDestroy, and
 * each callback checks it, so late answers never reach the view.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.family.bean.DeviceInRoomBean;
import com.tuya.smart.family.model.FeitFamilyDeviceModel;
import com.tuya.smart.family.view.IFeitFamilyDevicesView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.DeviceAndGroupInHomeBean;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The device sort screen: loads a home's devices and saves their new order; answers stop once the screen is gone. */
public class FeitDevicesSortPresenter {
    private final IFeitFamilyDevicesView mView;
    /**
     * Stays 0 until loadDevices runs.
     */
    private long mHomeId;
    private boolean mDestroyed;

    private final FeitFamilyDeviceModel mModel = new FeitFamilyDeviceModel() {
        @Override
        public void onDevicesLoaded(List<DeviceAndGroupInHomeBean> devices) {
            if (mDestroyed) {
                return;
            }
            List<DeviceInRoomBean> rows = new ArrayList<>();
            for (DeviceAndGroupInHomeBean bean : devices) {
                // Each entry's bizId is looked up as a device. Entries that the data instance has
                // no device for are left out, so there can be fewer rows than entries.
                DeviceBean dev = TuyaHomeSdk.getDataInstance().getDeviceBean(bean.getBizId());
                if (dev != null) {
                    rows.add(new DeviceInRoomBean(dev.getDevId(), dev.getName(), dev.getCategory(), dev.getIconUrl()));
                }
            }
            mView.showDevices(rows);
        }
    };

    public FeitDevicesSortPresenter(Context context, IFeitFamilyDevicesView view) {
        mView = view;
    }

    public void loadDevices(long homeId) {
        mHomeId = homeId;
        mModel.queryDevicesByHome(homeId);
    }

    /** Sends the devices, then the cameras, as one order. */
    public void saveOrder(List<DeviceInRoomBean> devices, List<DeviceInRoomBean> cameras) {
        List<DeviceAndGroupInHomeBean> list = new ArrayList<>();
        // Devices come first, then cameras. With devices [a, b] and cameras [c], the saved order
        // is a, b, c, and every entry is sent as TYPE_DEVICE, cameras included.
        for (List<DeviceInRoomBean> part : Arrays.asList(devices, cameras)) {
            for (DeviceInRoomBean row : part) {
                list.add(new DeviceAndGroupInHomeBean(row.getId(), DeviceAndGroupInHomeBean.TYPE_DEVICE));
            }
        }
        // Only the outcome reaches the view; neither list is changed here.
        mModel.saveOrder(mHomeId, list, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                if (!mDestroyed) {
                    mView.showError(code, error);
                }
            }

            @Override
            public void onSuccess() {
                if (!mDestroyed) {
                    mView.onOrderSaved();
                }
            }
        });
    }

    public void onDestroy() {
        mDestroyed = true;
    }
}

/*
 * loadTypes fetches the detail of the home that CurrentHomeHolder names and gives the view one
 * DeviceTypeBeanWrapper for each product that supports groups. groupTypes does the filtering and
 * takes a TypeFactory, so the caller decides the row type. mDestroyed is set by onDestroy, and the
 * callbacks check it so that answers arriving after that never reach the view.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.home.lamp.view.IDeviceTypeView;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.ProductBean;
import com.tuyasmart.stencil.bean.DeviceTypeBean;
import com.tuyasmart.stencil.bean.DeviceTypeBeanWrapper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The home's device types that can form groups. */
public class DeviceTypePresenter {
    private final Context mContext;
    private final IDeviceTypeView mView;
    private boolean mDestroyed;

    public DeviceTypePresenter(Context context, IDeviceTypeView view) {
        mContext = context;
        mView = view;
    }

    public void loadTypes() {
        TuyaHomeSdk.newHomeInstance(CurrentHomeHolder.getInstance().getCurrentHomeId()).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean home) {
                if (!mDestroyed) {
                    // A roomId of 0 means the whole home.
                    mView.updateTypeList(groupTypes(home, 0, DeviceTypeBeanWrapper::new));
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                if (!mDestroyed) {
                    mView.showToast(errorMsg);
                }
            }
        });
    }

    public void onDestroy() {
        mDestroyed = true;
    }

    /** Makes one type row under the name its screen uses. */
    interface TypeFactory<T> {
        T make(DeviceTypeBean type, String name, String iconUrl);
    }

    /**
     * One row per product whose devices can form groups, in the home's device order; with a
     * roomId other than 0, only the products of that room's devices.
     */
    static <T> List<T> groupTypes(HomeBean home, long roomId, TypeFactory<T> factory) {
        // Tracks product ids already listed, in insertion order. For example, three bulbs of one
        // product and one strip of another give two rows, ordered by the first device of each.
        Set<String> seen = new LinkedHashSet<>();
        List<T> types = new ArrayList<>();
        for (DeviceBean dev : home.getDeviceList()) {
            // A product the data instance does not return is skipped.
            ProductBean product = TuyaHomeSdk.getDataInstance().getProductBean(dev.getProductId());
            // seen.add runs last, so only a product that passed every other check is marked as
            // listed. A product seen first in another room can still be added when one of its
            // devices is in the room.
            if (product != null && product.isSupportGroup() && (roomId == 0 || dev.getRoomId() == roomId)
                    && seen.add(product.getId())) {
                // The category comes from the first device of that product.
                types.add(factory.make(new DeviceTypeBean(product.getId(), dev.getCategory()), product.getName(), product.getIcon()));
            }
        }
        return types;
    }
}

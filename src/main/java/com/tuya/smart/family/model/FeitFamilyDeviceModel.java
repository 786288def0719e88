/*
 * Reads a home's detail from the SDK and turns each of its devices, in list order, into a
 * device-type DeviceAndGroupInHomeBean passed to onDevicesLoaded. On error an empty list is
 * passed, so each query ends in one onDevicesLoaded call. saveOrder sends such a list back to the
 * SDK to store the order.
 */
package com.tuya.smart.family.model;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.DeviceAndGroupInHomeBean;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A home's devices in their stored order, from the SDK; a home that cannot be read has none.
 * The caller receives them in onDevicesLoaded.
 */
public abstract class FeitFamilyDeviceModel implements IFeitFamilyDeviceModel {

    @Override
    public void queryDevicesByHome(long homeId) {
        // Asynchronous: the result arrives later through one of the two callbacks below.
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                List<DeviceAndGroupInHomeBean> list = new ArrayList<>();
                // Only devices are added; the home's groups are not included.
                for (DeviceBean dev : bean.getDeviceList()) {
                    list.add(new DeviceAndGroupInHomeBean(dev.getDevId(), DeviceAndGroupInHomeBean.TYPE_DEVICE));
                }
                onDevicesLoaded(list);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // The error code and message are discarded.
                onDevicesLoaded(new ArrayList<DeviceAndGroupInHomeBean>());
            }
        });
    }

    public void saveOrder(long homeId, List<DeviceAndGroupInHomeBean> list, IResultCallback callback) {
        TuyaHomeSdk.newHomeInstance(homeId).sortDevInHome(list, callback);
    }
}

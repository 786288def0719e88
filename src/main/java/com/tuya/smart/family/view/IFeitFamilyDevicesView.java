/*
 * Declares a view contract with four callbacks: a loading state, an order-saved notice, an error
 * code with its message, and a DeviceInRoomBean list to show.
 */
package com.tuya.smart.family.view;

import com.tuya.smart.family.bean.DeviceInRoomBean;

import java.util.List;

public interface IFeitFamilyDevicesView {
    void showLoading();

    void onOrderSaved();

    void showError(String errorCode, String errorMessage);

    void showDevices(List<DeviceInRoomBean> devices);
}

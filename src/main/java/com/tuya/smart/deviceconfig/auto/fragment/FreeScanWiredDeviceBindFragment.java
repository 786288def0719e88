/*
 * Wired-device version of the free-scan bind screen. It supplies a FreeScanWiredPresenter and can
 * close the host activity with a result that carries the device id and a success flag.
 */
package com.tuya.smart.deviceconfig.auto.fragment;

import android.app.Activity;
import android.content.Intent;

import unnamed.DeviceBindPresenter;
import unnamed.FreeScanWiredPresenter;

public class FreeScanWiredDeviceBindFragment extends FreeScanDeviceBindFragment {

    @Override
    protected DeviceBindPresenter createPresenter() {
        return new FreeScanWiredPresenter(getActivity(), this, this);
    }

    /**
     * Always reports RESULT_OK, so callers tell outcomes apart by configStatus. If the fragment is
     * detached the result is skipped, but finishActivity still runs.
     */
    public void finishWithConfig(String deviceId,boolean success){
        Intent intent = new Intent();
        intent.putExtra("configId",deviceId);
        intent.putExtra("configStatus",success);
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK,intent);
        }
        finishActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}

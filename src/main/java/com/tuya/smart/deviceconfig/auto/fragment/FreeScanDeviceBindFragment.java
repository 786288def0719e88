/*
 * A fragment whose only view is a centred tip; once the activity exists it builds the presenter a
 * subclass supplies and starts it. The presenter then calls back showDeviceFound, which rewrites
 * the tip with the device's name, or showDeviceNotFound, which asks the host activity to swap
 * screens.
 */
package com.tuya.smart.deviceconfig.auto.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tuya.smart.deviceconfig.base.activity.DeviceConfigActivity;
import com.tuya.smart.home.R;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuyasmart.stencil.base.fragment.BaseFragment;

import unnamed.DeviceBindPresenter;
import unnamed.FreeScanWiredPresenter;

/** Searches for a device that waits to be bound, shows what it found and lets the presenter bind it. */
public abstract class FreeScanDeviceBindFragment extends BaseFragment
        implements DeviceBindPresenter.IBindView, FreeScanWiredPresenter.IScanView {
    /**
     * Null until onActivityCreated.
     */
    protected DeviceBindPresenter mPresenter;
    private TextView mTipView;

    protected abstract DeviceBindPresenter createPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTipView = new TextView(getContext());
        mTipView.setGravity(Gravity.CENTER);
        mTipView.setText(R.string.config_searching);
        return mTipView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created only after onCreateView, so presenter callbacks find mTipView already set.
        mPresenter = createPresenter();
        mPresenter.start();
    }

    @Override
    public void showDeviceFound(DeviceBean dev) {
        // The device name fills the config_binding string's format argument.
        mTipView.setText(getString(R.string.config_binding, dev.getName()));
    }

    @Override
    public void showDeviceNotFound() {
        // Only a DeviceConfigActivity host reacts; under any other activity nothing happens.
        if (getActivity() instanceof DeviceConfigActivity) {
            ((DeviceConfigActivity) getActivity()).showDeviceNotFound();
        }
    }
}

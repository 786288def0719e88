package com.tuya.smart.deviceconfig.base.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.tuya.smart.deviceconfig.auto.fragment.FreeScanWiredDeviceBindFragment;
import com.tuya.smart.deviceconfig.base.fragment.DeviceNotFoundFragment;
import com.tuya.smart.home.R;
import com.tuyasmart.stencil.base.activity.BaseActivity;

/**
 * Hosts the device configuration: the wired free scan first; its "configId" and "configStatus"
 * come back as this screen's result. When nothing is found, the not-found guide replaces it.
 */
public class DeviceConfigActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_config_container);
        setContentView(container);
        initToolbar();
        setTitle(getString(R.string.config_add_device));
        setDisplayHomeAsUpEnabled();
        if (savedInstanceState == null) {
            show(new FreeScanWiredDeviceBindFragment());
        }
    }

    public void showDeviceNotFound() {
        show(new DeviceNotFoundFragment());
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_config_container, fragment).commitAllowingStateLoss();
    }
}

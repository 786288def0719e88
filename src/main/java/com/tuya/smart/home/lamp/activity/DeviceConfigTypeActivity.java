/*
 * Entry screen for choosing how to configure a device. onCreate sets the layout and toolbar
 * (titled with StencilApp.appName, with an up arrow), attaches the click listener to both images,
 * and creates the HomeFragmentProvider. Tapping iv_feit asks the provider to start configuration
 * from this activity.
 */
package com.tuya.smart.home.lamp.activity;

import android.os.Bundle;
import android.view.View;

import com.tuya.smart.home.R;
import com.tuyasmart.stencil.app.StencilApp;
import com.tuyasmart.stencil.base.activity.BaseActivity;

import unnamed.HomeFragmentProvider;

public class DeviceConfigTypeActivity extends BaseActivity {

    private HomeFragmentProvider mHomeActionBusiness;

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_feit) {
                mHomeActionBusiness.startConfig(DeviceConfigTypeActivity.this);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_config_type);
        initToolbar();
        setTitle(StencilApp.appName);
        setDisplayHomeAsUpEnabled();
        initView();
        // The provider is created after the listeners are attached. Clicks can only arrive once
        // onCreate returns, so it is set by the time the listener uses it.
        mHomeActionBusiness = new HomeFragmentProvider();
    }

    private void initView() {
        findViewById(R.id.iv_hb).setOnClickListener(this.mOnClickListener);
        findViewById(R.id.iv_feit).setOnClickListener(this.mOnClickListener);
    }

    @Override
    protected String getPageName() {
        return DeviceConfigTypeActivity.class.getName();
    }
}

/*
 * Shows the QR-code failure layout under a toolbar with the up button enabled. The toolbar title
 * comes from a string resource.
 */
package com.tuya.smart.login.base.activity;

import android.os.Bundle;
import android.widget.TextView;

import unnamed.BaseActivity;
import unnamed.R;

public class QRCodeOverTimeActivity extends BaseActivity {
    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_qrcode_failed);
        initToolbar();
        setDisplayHomeAsUpEnabled();
        initTitle();
    }

    private void initTitle() {
        // The title view is found in the inflated layout, so this must run after setContentView.
        TextView tv = (TextView) findViewById(R.id.toolbar_title);
        tv.setText(R.string.login_qr_app_info);
    }
}

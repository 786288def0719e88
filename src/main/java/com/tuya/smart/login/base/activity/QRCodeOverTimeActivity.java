package com.tuya.smart.login.base.activity;

import android.os.Bundle;
import android.widget.TextView;

import unnamed.BaseActivity;
import unnamed.LoginR;

public class QRCodeOverTimeActivity extends BaseActivity {
    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toolbar_title is looked up in this layout, so initTitle must run after setContentView.
        setContentView(LoginR.layout.login_activity_qrcode_failed);
        initToolbar();
        setDisplayHomeAsUpEnabled();
        initTitle();
    }

    private void initTitle() {
        TextView tv = (TextView) findViewById(LoginR.id.toolbar_title);
        tv.setText(LoginR.string.login_qr_app_info);
    }
}

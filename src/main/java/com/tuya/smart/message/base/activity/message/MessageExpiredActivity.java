/*
 * Shows a fixed expired-message screen from a layout resource, with the base toolbar and an up
 * button; it loads no data and handles no input.
 */
package com.tuya.smart.message.base.activity.message;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.R;

public class MessageExpiredActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_activity_message_expired);

        initToolbar();
        setDisplayHomeAsUpEnabled();
    }

    @Override
    public String getPageName() {
        return null;
    }
}

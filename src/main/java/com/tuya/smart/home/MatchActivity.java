/*
 * Shows ActivityUtils' description of the intent's extras in a TextView that fills the screen,
 * under a toolbar titled with the app name and with up navigation.
 */
package com.tuya.smart.home;

import android.os.Bundle;
import android.widget.TextView;

import com.tuyasmart.stencil.base.activity.BaseActivity;

import unnamed.ActivityUtils;

/** The "match" page of HomeProvider: shows the extras it was opened with. */
public class MatchActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setId(R.id.tv_match_info);
        text.setText(ActivityUtils.describeExtras(getIntent()));
        // The TextView is the whole content view; there is no layout resource.
        setContentView(text);
        initToolbar();
        setTitle(getString(R.string.app_name));
        setDisplayHomeAsUpEnabled();
    }
}

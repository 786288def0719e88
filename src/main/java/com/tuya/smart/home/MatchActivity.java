package com.tuya.smart.home;

import android.os.Bundle;
import android.widget.TextView;

import com.tuyasmart.stencil.base.activity.BaseActivity;

/** The "match" page of HomeProvider: shows the extras it was opened with. */
public class MatchActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setId(R.id.tv_match_info);
        StringBuilder info = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                info.append(key).append(": ").append(extras.get(key)).append('\n');
            }
        }
        text.setText(info);
        setContentView(text);
        initToolbar();
        setTitle(getString(R.string.app_name));
        setDisplayHomeAsUpEnabled();
    }
}

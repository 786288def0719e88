package com.calverex.smart.ipc.localphotovideo.activity;

import android.os.Bundle;
import android.widget.TextView;

import java.util.TreeSet;

import unnamed.BaseActivity;
import unnamed.R;

/** A camera's local album: shows the extras it was opened with. */
public class LocalAlbumActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_activity_info);
        initToolbar();
        setDisplayHomeAsUpEnabled();
        setTitle(R.string.ipc_local_album_title);
        StringBuilder text = new StringBuilder();
        Bundle extras = getIntent().getExtras();
        for (String key : extras == null ? new TreeSet<String>() : new TreeSet<>(extras.keySet())) {
            text.append(key).append(": ").append(extras.get(key)).append('\n');
        }
        ((TextView) findViewById(R.id.tv_plain_info)).setText(text.toString().trim());
    }
}

/*
 * Shows a plain screen with a toolbar, up navigation and the local album title. Its one text view
 * lists whatever extras the opening intent carried, formatted by ActivityUtils.describeExtras.
 */
package com.calverex.smart.ipc.localphotovideo.activity;

import android.os.Bundle;
import android.widget.TextView;


import unnamed.ActivityUtils;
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
        ((TextView) findViewById(R.id.tv_plain_info)).setText(ActivityUtils.describeExtras(getIntent()));
    }
}

/*
 * Builds a small form in code: a name field, a rename button and a remove button. Both actions go
 * to the SDK's group object when a group id was passed, and to the device object otherwise. Each
 * action hands its own result intent to done, which turns the SDK callback into either a toast or
 * setResult plus finish. The caller therefore sees a result only when the cloud call succeeded.
 */
package com.tuya.smart.panel.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import unnamed.BaseActivity;
import unnamed.R;

/**
 * A light's "more" page: rename it, or remove the device / dismiss the group, in the SDK. It is
 * started for result (request 1092) and returns the new name (extra_result_change_title) or that
 * the panel must close (extra_result_need_exit).
 */
public class PanelMoreActivity extends BaseActivity {
    /**
     * Callers match this code in onActivityResult, and gotPanelMoreActivity always starts the
     * screen with it.
     */
    public static final int REQUEST_CODE = 1092;
    private String mDevId;
    /**
     * The value -1 means no group; every branch below compares against it to choose group calls
     * over device calls.
     */
    private long mGroupId;

    /** pageType (1-5: device, group-capable device, group, shared device, shared group) is kept for the caller's sake. */
    public static void gotPanelMoreActivity(Activity activity, int pageType, String devId, String devName,
                                            String uiName, long groupId) {
        Intent intent = new Intent(activity, PanelMoreActivity.class);
        intent.putExtra("extra_page_type", pageType);
        intent.putExtra("devId", devId);
        intent.putExtra("extra_device_name", devName);
        intent.putExtra("extra_group_id", groupId);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDevId = getIntent().getStringExtra("devId");
        // A missing extra reads as -1, so a caller that leaves out the group id gets the device
        // version of the screen.
        mGroupId = getIntent().getLongExtra("extra_group_id", -1L);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        final EditText name = new EditText(this);
        name.setId(R.id.et_panel_more_name);
        name.setText(getIntent().getStringExtra("extra_device_name"));
        Button rename = new Button(this);
        rename.setId(R.id.btn_panel_more_rename);
        rename.setText(R.string.panel_more_rename);
        rename.setOnClickListener(v -> rename(name.getText().toString().trim()));
        Button remove = new Button(this);
        remove.setId(R.id.btn_panel_more_remove);
        // One button either dismisses a group or removes a device; only its label and the SDK call
        // in remove differ.
        remove.setText(mGroupId != -1 ? R.string.panel_more_dismiss_group : R.string.panel_more_remove_device);
        remove.setOnClickListener(v -> remove());
        content.addView(name);
        content.addView(rename);
        content.addView(remove);
        setContentView(content);
        initToolbar();
        setTitle(getString(R.string.panel_more));
        setDisplayHomeAsUpEnabled();
    }

    private void rename(final String name) {
        // Text that is empty after trimming is ignored without feedback, so the SDK never receives
        // a blank name.
        if (name.isEmpty()) {
            return;
        }
        // The result intent is built before the call so the success callback can return the new
        // name to the panel.
        IResultCallback callback = done(new Intent().putExtra("extra_result_change_title", name));
        if (mGroupId != -1) {
            TuyaHomeSdk.newGroupInstance(mGroupId).renameGroup(name, callback);
        } else {
            TuyaHomeSdk.newDeviceInstance(mDevId).renameDevice(name, callback);
        }
    }

    private void remove() {
        // On success this extra tells the caller to close its panel as well.
        IResultCallback callback = done(new Intent().putExtra("extra_result_need_exit", true));
        if (mGroupId != -1) {
            TuyaHomeSdk.newGroupInstance(mGroupId).dismissGroup(callback);
        } else {
            TuyaHomeSdk.newDeviceInstance(mDevId).removeDevice(callback);
        }
    }

    /** On success returns result to the panel and closes. */
    private IResultCallback done(final Intent result) {
        return new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // On failure the screen stays open, no result is set, and the SDK's error message
                // is shown.
                Toast.makeText(PanelMoreActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                setResult(RESULT_OK, result);
                finish();
            }
        };
    }
}

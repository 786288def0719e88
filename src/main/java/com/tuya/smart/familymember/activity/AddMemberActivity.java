/*
 * Reads homeId, role and familyName from the intent, shows them, and sends the trimmed name and
 * account to the SDK's addMember on save. Success returns RESULT_OK and closes the screen; failure
 * shows the SDK's message and leaves the screen open for another try.
 */
package com.tuya.smart.familymember.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import unnamed.BaseActivity;
import unnamed.R;

/** Adds a member (name, account) with the given role to the home it was opened for. */
public class AddMemberActivity extends BaseActivity {
    private long homeId;
    private int role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.family_member_activity_add);
        initToolbar();
        setDisplayHomeAsUpEnabled();
        setTitle(R.string.family_member_add_title);
        // A missing extra gives 0.
        homeId = getIntent().getLongExtra("homeId", 0);
        // A missing role gives 0, which roleName shows as the first entry of its array.
        role = getIntent().getIntExtra("role", 0);
        // A null familyName drops the name part, so homeId 42 shows as "(42)" with the role's name
        // on the next line.
        String home = getIntent().getStringExtra("familyName");
        ((TextView) findViewById(R.id.tv_plain_info)).setText(
                (home == null ? "" : home + " ") + "(" + homeId + ")\n" + FamilyMemberActivity.roleName(this, role));
        setDisplayRightRedSave(v -> save());
    }

    private void save() {
        // Only trimmed; empty fields are sent as they are.
        String name = ((EditText) findViewById(R.id.et_member_name)).getText().toString().trim();
        String account = ((EditText) findViewById(R.id.et_member_account)).getText().toString().trim();
        TuyaHomeSdk.getMemberInstance().addMember(homeId, name, account, role, new ITuyaDataCallback<MemberBean>() {
            @Override
            public void onSuccess(MemberBean result) {
                // RESULT_OK is set only here; leaving without saving keeps the default result.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // Only the message is shown; errorCode is unused.
                Toast.makeText(AddMemberActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Builds one text from the "member" extra (name, account and role name, each on its own line)
 * followed by ActivityUtils' description of the intent, and shows it trimmed. roleName is shared
 * with AddMemberActivity.
 */
package com.tuya.smart.familymember.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.tuya.smart.family.base.bean.MemberBean;


import unnamed.ActivityUtils;
import unnamed.BaseActivity;
import unnamed.R;

/** A member of a home: the member it was opened with (name, account, role) and the other extras. */
public class FamilyMemberActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_activity_info);
        initToolbar();
        setDisplayHomeAsUpEnabled();
        setTitle(R.string.family_member_title);
        StringBuilder text = new StringBuilder();
        MemberBean member = (MemberBean) getIntent().getSerializableExtra("member");
        // Without a member extra, only the description is shown.
        if (member != null) {
            text.append(member.getMemberName()).append('\n').append(member.getAccount()).append('\n')
                    .append(roleName(this, member.getRole())).append('\n');
        }
        text.append(ActivityUtils.describeExtras(getIntent(), "member"));
        ((TextView) findViewById(R.id.tv_plain_info)).setText(text.toString().trim());
    }

    /** Roles 0 to 2 are member, administrator and owner. */
    static String roleName(Context context, int role) {
        String[] names = context.getResources().getStringArray(R.array.family_member_roles);
        // With three names, role 1 gives names[1], while role 5 or -1 gives "5" or "-1".
        return role >= 0 && role < names.length ? names[role] : String.valueOf(role);
    }
}

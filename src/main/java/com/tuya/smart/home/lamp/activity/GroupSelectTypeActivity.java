/*
 * Lets the user pick the light type for a new group. The cd_rgb card calls the presenter's
 * selectRgb and the cd_white card calls selectWhite. onCreate sets the layout, toolbar, up arrow
 * and listeners before creating the presenter.
 */
package com.tuya.smart.home.lamp.activity;

import android.os.Bundle;
import android.view.View;

import com.tuya.smart.home.R;
import com.tuya.smart.home.lamp.view.IGroupSelectTypeView;
import com.tuyasmart.stencil.base.activity.BaseActivity;

import unnamed.GroupSelectTypePresenter;

public class GroupSelectTypeActivity extends BaseActivity implements IGroupSelectTypeView {

    private GroupSelectTypePresenter mPresenter;
    private static final String TAG = "GroupSelectTypeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_select_type);
        initToolbar();
        initMenu();
        initView();
        // The listeners are attached before the presenter exists. This works because they read
        // mPresenter only when clicked, after onCreate has finished.
        initPresenter();
    }

    private void initView() {
        findViewById(R.id.cd_rgb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectRgb();
            }
        });

        findViewById(R.id.cd_white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectWhite();
            }
        });
    }

    private void initPresenter() {
        mPresenter = new GroupSelectTypePresenter(this, this);
    }


    private void initMenu() {
        setDisplayHomeAsUpEnabled();
    }

    @Override
    protected String getPageName() {
        return TAG;
    }
}

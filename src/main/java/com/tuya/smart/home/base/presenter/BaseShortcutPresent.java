/*
 * Base for a bottom-sheet dialog that shows a parsed data point. The constructor runs a fixed
 * sequence: parseBean turns the data string into operateBean, getLayoutId's layout is inflated,
 * the title view is found, initView runs, the confirm button is wired and the dialog is built,
 * then the title is set and bindData fills the views. updateData repeats only the parse, title and
 * bind steps on the existing views. Clicks go through handleClick by view id.
 */
package com.tuya.smart.home.base.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.bean.DpOperateBean;

import unnamed.DialogUtils;

public abstract class BaseShortcutPresent {

    protected TextView titleView;
    public DpOperateBean operateBean;
    final Dialog dialog;
    public OnShortcutConfirmListener confirmListener;
    View rootView;
    /**
     * Every view given this listener ends up in handleClick with its id, so subclasses can attach
     * it to their own views and branch in an override.
     */
    protected View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleClick(v.getId());
        }
    };

    protected abstract String getDescription();

    public BaseShortcutPresent(Activity activity, String data, OnShortcutConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        operateBean = parseBean(data);
        rootView = activity.getLayoutInflater().inflate(getLayoutId(), null);

        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        // These abstract calls run inside the superclass constructor, so a subclass's own field
        // initializers have not run yet when initView, getTitleText and bindData first execute.
        initView(rootView);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(clickListener);

        dialog = DialogUtils.createBottomDialog(activity, rootView, R.style.Theme_BottomDialog);

        titleView.setText(getTitleText());
        bindData();
    }

    public void updateData(String data) {
        operateBean = parseBean(data);
        titleView.setText(getTitleText());
        bindData();
    }

    public void show() {
        dialog.show();
    }

    public String getDevId() {
        // Without a parsed bean, callers get an empty id and -1 as the group id.
        return operateBean == null ? "" : operateBean.getDevId();
    }

    public long getGroupId() {
        return operateBean == null ? -1 : operateBean.getGroupId();
    }

    protected abstract DpOperateBean parseBean(String data);

    protected abstract String getTitleText();

    protected abstract void initView(View view);

    protected abstract void bindData();

    protected abstract int getLayoutId();

    /**
     * The confirm id only dismisses the dialog; an override that skips super leaves it open.
     */
    protected void handleClick(int id) {
        if (id == R.id.tv_confirm) {
            dialog.dismiss();
        }
    }

    public interface OnShortcutConfirmListener {
        void onConfirm(String devId, String dpValue, long groupId);
    }
}

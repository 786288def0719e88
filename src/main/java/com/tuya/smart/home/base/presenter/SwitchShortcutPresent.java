/*
 * A switch shortcut over one device data point. The base class passes the raw data to parseBean,
 * which reads it as a DpOperateBean. initView finds the switch and labels it, and bindData checks
 * it from the bean's value. On confirm, the chosen state goes to the listener as a one-entry dps
 * JSON together with the device and group ids. The title is the device's name from the SDK.
 */
package com.tuya.smart.home.base.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.Switch;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.home.R;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuyasmart.stencil.bean.DpOperateBean;

/** The long-press shortcut over one device's switch data point: on or off, then confirm. */
public class SwitchShortcutPresent extends BaseShortcutPresent {
    private Switch mSwitch;

    public SwitchShortcutPresent(Activity activity, String data, OnShortcutConfirmListener confirmListener) {
        super(activity, data, confirmListener);
    }

    @Override
    protected String getDescription() {
        return rootView.getContext().getString(R.string.shortcut_power);
    }

    @Override
    protected DpOperateBean parseBean(String data) {
        // The data must be JSON whose fields fit DpOperateBean.
        return JSON.parseObject(data, DpOperateBean.class);
    }

    @Override
    protected String getTitleText() {
        // The device is looked up in the SDK's data by this shortcut's device id.
        return TuyaHomeSdk.getDataInstance().getDeviceBean(getDevId()).getName();
    }

    @Override
    protected void initView(View view) {
        mSwitch = (Switch) view.findViewById(R.id.sw_shortcut);
        mSwitch.setText(getDescription());
    }

    @Override
    protected void bindData() {
        // Only Boolean.TRUE checks the switch; null, false or a value of another type leave it
        // off.
        mSwitch.setChecked(Boolean.TRUE.equals(operateBean.getValue()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shortcut_switch;
    }

    /** Confirm hands the chosen value on as {"dpId": value} before the dialog closes. */
    @Override
    protected void handleClick(int id) {
        if (id == R.id.tv_confirm) {
            JSONObject dps = new JSONObject();
            // For dp id "1" with the switch on, this builds {"1":true}.
            dps.put(operateBean.getDpId(), mSwitch.isChecked());
            confirmListener.onConfirm(getDevId(), dps.toJSONString(), getGroupId());
        }
        // Runs for every id, including after the confirm listener above.
        super.handleClick(id);
    }
}

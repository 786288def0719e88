package com.tuya.feitpanel.model;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuyasmart.stencil.app.StencilApp;

import java.util.Map;

/**
 * A light's data points in the SDK, by their schema codes (led_switch, work_mode, bright_value,
 * temp_value, colour_data): read from the device, or the group when groupId is not -1 (whose
 * schema is its device devId's), and published to it. A published change runs onChanged.
 */
public class LampModel {
    public static final String SWITCH = "led_switch";
    public static final String MODE = "work_mode";
    public static final String BRIGHT = "bright_value";
    public static final String TEMP = "temp_value";
    public static final String COLOUR = "colour_data";
    private final String mDevId;
    private final long mGroupId;
    private final JSONArray mSchema;
    private final Runnable mOnChanged;

    public LampModel(String devId, long groupId, Runnable onChanged) {
        mDevId = devId;
        mGroupId = groupId;
        mOnChanged = onChanged;
        DeviceBean dev = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        mSchema = JSON.parseArray(dev == null ? "[]" : dev.getSchema());
    }

    private JSONObject dp(String code) {
        for (Object o : mSchema) {
            if (code.equals(((JSONObject) o).getString("code"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    public boolean has(String code) {
        return dp(code) != null;
    }

    public String name() {
        return mGroupId != -1 ? group().getName() : TuyaHomeSdk.getDataInstance().getDeviceBean(mDevId).getName();
    }

    private GroupBean group() {
        return TuyaHomeSdk.getDataInstance().getGroupBean(mGroupId);
    }

    public Object value(String code) {
        Map<String, Object> dps = mGroupId != -1 ? group().getDps()
                : TuyaHomeSdk.getDataInstance().getDeviceBean(mDevId).getDps();
        return has(code) ? dps.get(dp(code).getString("id")) : null;
    }

    /** A value data point as a share of its maximum. */
    public float percent(String code) {
        Object value = value(code);
        return value instanceof Number ? ((Number) value).floatValue() / dp(code).getIntValue("max") : 0f;
    }

    /** The value for a share of the maximum, not below the minimum. */
    public int scaled(String code, float percent) {
        JSONObject dp = dp(code);
        return Math.max(dp.getIntValue("min"), Math.round(percent * dp.getIntValue("max")));
    }

    public boolean isPowerOn() {
        return Boolean.TRUE.equals(value(SWITCH));
    }

    /** Publishes values by code; codes the light lacks are left out. */
    public void publish(Map<String, Object> byCode) {
        JSONObject dps = new JSONObject();
        for (Map.Entry<String, Object> e : byCode.entrySet()) {
            if (has(e.getKey())) {
                dps.put(dp(e.getKey()).getString("id"), e.getValue());
            }
        }
        IResultCallback callback = new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Toast.makeText(StencilApp.context, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                if (mOnChanged != null) {
                    mOnChanged.run();
                }
            }
        };
        if (mGroupId != -1) {
            TuyaHomeSdk.newGroupInstance(mGroupId).publishDps(dps.toJSONString(), callback);
        } else {
            TuyaHomeSdk.newDeviceInstance(mDevId).publishDps(dps.toJSONString(), callback);
        }
    }
}

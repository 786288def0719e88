/*
 * Sends the activator's two cloud calls through the Business base. The activation call posts every
 * given parameter as post data and parses the answer as an ActiveDmDeviceBean, while getEnv
 * fetches an EnvBean. Both calls require a session and report asynchronously through the listener.
 */
package com.tuya.sdk.hardware;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.home.sdk.bean.ActiveDmDeviceBean;
import com.tuya.smart.home.sdk.bean.EnvBean;

import java.util.Map;

/** The activator's cloud requests: the multi-mode device activation and the environment. */
public class CloudRequester extends Business {

    public void request(Map<String, Object> params, ResultListener<ActiveDmDeviceBean> listener) {
        TuyaApiParams apiParams = new TuyaApiParams("tuya.m.device.dm.active", "1.0");
        apiParams.setSessionRequire(true);
        // Each map entry is copied as it is, so the caller alone decides which fields are sent.
        for (Map.Entry<String, Object> e : params.entrySet()) {
            apiParams.putPostData(e.getKey(), e.getValue());
        }
        asyncRequest(apiParams, ActiveDmDeviceBean.class, listener);
    }

    public void getEnv(ResultListener<EnvBean> listener) {
        TuyaApiParams apiParams = new TuyaApiParams("tuya.m.device.env.get", "1.0");
        apiParams.setSessionRequire(true);
        asyncRequest(apiParams, EnvBean.class, listener);
    }
}

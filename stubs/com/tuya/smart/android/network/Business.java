package com.tuya.smart.android.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.home.sdk.SdkState;

import java.util.ArrayList;

/**
 * Stand-in for the SDK network layer's request base: a request goes to the cloud stand-in
 * (CloudApis, over SdkState) and its answer, parsed to the asked class, reaches the listener on
 * the main thread.
 */
public class Business {

    public interface ResultListener<T> {
        void onFailure(BusinessResponse bizResponse, T bizResult, String apiName);

        void onSuccess(BusinessResponse bizResponse, T bizResult, String apiName);
    }

    /**
     * Unlike the SDK, nothing goes over the network: CloudApis answers the call in-process, and a
     * success response carries a null error code and message.
     */
    public <T> void asyncRequest(TuyaApiParams params, Class<T> cls, ResultListener<T> listener) {
        SdkState.get().post(() -> {
            try {
                Object raw = CloudApis.call(params);
                T result = raw == null ? null : JSON.parseObject(JSON.toJSONString(raw), cls);
                listener.onSuccess(new BusinessResponse(null, null), result, params.getApiName());
            } catch (CloudApis.ApiException e) {
                listener.onFailure(new BusinessResponse(e.code, e.getMessage()), null, params.getApiName());
            }
        });
    }

    public <T> void asyncArrayList(TuyaApiParams params, Class<T> cls, ResultListener<ArrayList<T>> listener) {
        SdkState.get().post(() -> {
            try {
                JSONArray raw = (JSONArray) JSON.toJSON(CloudApis.call(params));
                listener.onSuccess(new BusinessResponse(null, null), new ArrayList<>(raw.toJavaList(cls)), params.getApiName());
            } catch (CloudApis.ApiException e) {
                listener.onFailure(new BusinessResponse(e.code, e.getMessage()), null, params.getApiName());
            }
        });
    }
}

package com.tuya.smart.feitnativepanel.model;

import com.tuya.smart.sdk.api.IResultCallback;

public interface ICommunicateModel {
    boolean isOpen();

    void initialize();

    /**
     * Returns nothing, so success or failure comes back through the SDK callback.
     */
    void publishDps(String value, IResultCallback callback);

    void onDestroy();
}

/*
 * Declares the operations an IPC implementation adds on top of BaseIpcService. These are version
 * resolution, code and event reporting, key-value storage and lookup, and native library loading.
 * InsideIpcService implements every one of them by delegation.
 */
package com.tuya.smart.ipc.panel.api;

import java.util.Map;

import unnamed.BaseIpcService;

public abstract class AbsIpcDiffService extends BaseIpcService {

    public abstract int resolveVersion(int inVersion);


    public abstract void reportCode(int code, String desc);

    public abstract void trackEvent(String key);

    public abstract void putParam(String key, Object value);

    public abstract void putString(String key, String value);

    public abstract void reportDetail(String eventId, String detailName, Object detailValue, String type, String groupId, long ts);

    public abstract void reportMap(Map<String, Object> map);

    public abstract void loadLibrary(String name);

    public abstract void clearKey(String key);

    public abstract String getValue(String key);
}

/*
 * Concrete AbsIpcDiffService that logs each new instance and forwards the key-value, tracking and
 * reporting calls to IpcBridge without changing their arguments. It loads native libraries through
 * TuyaLibraryLoader.securityLoadLibrary. No state is kept here, so all values stored by putString,
 * putParam and clearKey, and read by getValue, live behind IpcBridge.
 */
package com.tuya.smart.ipc.inside;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.ipc.panel.api.AbsIpcDiffService;
import com.tuya.smart.security.load.TuyaLibraryLoader;

import java.util.Map;

import unnamed.IpcBridge;

public class InsideIpcService extends AbsIpcDiffService {
    private final static String className = InsideIpcService.class.getName();

    public InsideIpcService() {
        L.i(className, "new instance");
    }


    @Override
    public void putString(String key, String value) {
        IpcBridge.putString(key, value);
    }

    @Override
    public void trackEvent(String key) {
        IpcBridge.trackEvent(key);
    }

    @Override
    public void reportDetail(String eventId, String detailName, Object detailValue, String type, String groupId, long ts) {
        IpcBridge.reportDetail(eventId, detailName, detailValue, type, groupId, ts);
    }

    @Override
    public void reportMap(Map<String, Object> map) {
        // Unlike the other report methods, the map is sent with a fixed string key that callers
        // cannot choose.
        IpcBridge.reportMap("6373a341d61c14a618387a409549afa6", map);
    }

    @Override
    public void loadLibrary(String name) {
        TuyaLibraryLoader.securityLoadLibrary(name);
    }

    @Override
    public void clearKey(String key) {
        IpcBridge.clearKey(key);
    }

    @Override
    public void reportCode(int code, String desc) {
        IpcBridge.reportCode(code, desc);
    }

    @Override
    public String getValue(String key) {
        return IpcBridge.getValue(key);
    }

    @Override
    public void putParam(String key, Object value) {
        IpcBridge.putParam(key, value);
    }

    @Override
    public int resolveVersion(int version) {
        // No mapping is done: any input version is returned unchanged.
        return version;
    }


}

/*
 * Static helpers for the camera module. The store side writes, reads and removes strings in the
 * private "ipc_bridge" preferences, with non-strings stored as JSON. The report side turns each
 * call into one EventTracker event, building ordered attribute maps for details and codes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.tuya.android.tracker.core.EventTracker;
import com.tuya.smart.sdk.TuyaSdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The camera module's bridge: a key-value store in preferences, and reports to the event tracker. */
public final class IpcBridge {
    private IpcBridge() {
    }

    private static SharedPreferences prefs() {
        // Fetched on each call; apply makes writes visible at once in this process, though they
        // are saved later.
        return TuyaSdk.getApplication().getSharedPreferences("ipc_bridge", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Stores any value: a string as it is, others as JSON. */
    public static void putParam(String key, Object value) {
        // Strings are kept as they are, so nothing is quoted. Any other value goes through
        // fastjson's toJSONString.
        putString(key, value instanceof String ? (String) value : JSON.toJSONString(value));
    }

    public static String getValue(String key) {
        // Returns null when the key was never stored or has been cleared.
        return prefs().getString(key, null);
    }

    public static void clearKey(String key) {
        prefs().edit().remove(key).apply();
    }

    public static void trackEvent(String key) {
        // Sends the event with no attributes.
        EventTracker.event(key, Collections.<String, Object>emptyMap());
    }

    public static void reportDetail(String eventId, String detailName, Object detailValue, String type, String groupId, long ts) {
        // LinkedHashMap keeps the attributes in the order they are put.
        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put("name", detailName);
        attrs.put("value", detailValue);
        attrs.put("type", type);
        attrs.put("groupId", groupId);
        attrs.put("ts", ts);
        EventTracker.event(eventId, attrs);
    }

    public static void reportMap(String eventId, Map<String, Object> map) {
        EventTracker.event(eventId, map);
    }

    public static void reportCode(int code, String desc) {
        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put("code", code);
        attrs.put("desc", desc);
        // Every code report goes under the single event id "ipc_code", with the code and its
        // description as attributes.
        EventTracker.event("ipc_code", attrs);
    }
}

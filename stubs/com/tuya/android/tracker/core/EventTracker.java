package com.tuya.android.tracker.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's event reporter: the tracking service is not rebuilt, so each
 * reported event is kept in memory (its id and attributes).
 */
public final class EventTracker {
    public static final List<Map<String, Object>> events = new ArrayList<>();

    private EventTracker() {
    }

    public static void event(String eventId, Map<String, Object> attributes) {
        Map<String, Object> event = new LinkedHashMap<>(attributes);
        event.put("eventId", eventId);
        synchronized (events) {
            events.add(event);
        }
    }
}

/*
 * Checks, under Robolectric, the diff service the service registry returns for AbsIpcDiffService.
 * One test stores a string and a number, reads both back as strings and clears a single key. The
 * other sends events and a library load, then inspects what the event tracker and the library
 * loader recorded.
 */
package com.tuya.smart.ipc.inside;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tuya.android.tracker.core.EventTracker;
import com.tuya.smart.ipc.panel.api.AbsIpcDiffService;
import com.tuya.smart.security.load.TuyaLibraryLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

import unnamed.ServiceManager;

@RunWith(RobolectricTestRunner.class)
public class InsideIpcServiceTest {

    /**
     * Looked up by the abstract class's name when each test instance is built, so both tests use
     * whatever the registry holds for that name.
     */
    private final AbsIpcDiffService service =
            (AbsIpcDiffService) ServiceManager.getInstance().findService(AbsIpcDiffService.class.getName());

    @Test
    public void storesAndClearsValues() {
        service.putString("p2p_type", "4");
        // The integer 3 is read back below as the string "3", so putParam stores its value in text
        // form.
        service.putParam("retry", 3);
        assertEquals("4", service.getValue("p2p_type"));
        assertEquals("3", service.getValue("retry"));
        // Clearing one key leaves the others, as retry still reading "3" shows.
        service.clearKey("p2p_type");
        assertNull(service.getValue("p2p_type"));
        assertEquals("3", service.getValue("retry"));
    }

    @Test
    public void reportsAndLoadRequests() {
        service.trackEvent("ipc_open");
        service.reportMap(Collections.singletonMap("fps", 15));
        service.loadLibrary("ipc_codec");

        // The last recorded event comes from reportMap, since it ran after trackEvent: it carries
        // a fixed event id plus the map's fps entry, and the event before it is ipc_open.
        Map<String, Object> map = EventTracker.events.get(EventTracker.events.size() - 1);
        assertEquals("6373a341d61c14a618387a409549afa6", map.get("eventId"));
        assertEquals(15, map.get("fps"));
        assertEquals("ipc_open", EventTracker.events.get(EventTracker.events.size() - 2).get("eventId"));
        assertTrue(TuyaLibraryLoader.requested.contains("ipc_codec"));
        // resolveVersion gives back the value it is passed, here 7.
        assertEquals(7, service.resolveVersion(7));
    }
}

/*
 * Checks that a group monitor forwards changes of its own group id to its listener and nothing
 * else. Each monitor's listener appends events to a shared list, tagged with the id it monitors.
 * Group operations go through the SDK's group instances, and the main looper is idled before the
 * list is compared, so delivery may be posted. A destroyed monitor must receive nothing, and
 * constructing one with a null listener must throw IllegalArgumentException.
 */
package com.tuya.sdk.sigmesh.group;

import static org.junit.Assert.assertEquals;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IGroupListener;
import com.tuya.smart.sdk.api.IResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TuyaMeshGroupMonitorManagerTest {

    private final List<String> events = new ArrayList<>();
    /**
     * Discards operation outcomes, since only listener events are checked.
     */
    private final IResultCallback ignore = new IResultCallback() {
        @Override
        public void onError(String code, String error) {
        }

        @Override
        public void onSuccess() {
        }
    };

    /**
     * Prefixes each event with the monitor's own group id, so an event delivered to the wrong
     * monitor shows up with a mismatched prefix.
     */
    private TuyaMeshGroupMonitorManager monitor(long groupId) {
        return new TuyaMeshGroupMonitorManager(groupId, new IGroupListener() {
            @Override
            public void onGroupRemoved(long id) {
                events.add(groupId + " removed " + id);
            }

            @Override
            public void onGroupInfoUpdate(long id) {
                events.add(groupId + " updated " + id);
            }
        });
    }

    @Test
    public void groupChangesReachTheirMonitorOnly() {
        monitor(3001);
        // Second monitor for another id; no entry starting with 4242 may appear.
        monitor(4242);
        TuyaHomeSdk.newGroupInstance(3001).renameGroup("Ground floor", ignore);
        TuyaHomeSdk.newGroupInstance(3001).updateDeviceList(Collections.singletonList("dev_white_1"), ignore);
        TuyaHomeSdk.newGroupInstance(3001).dismissGroup(ignore);
        ShadowLooper.idleMainLooper();
        // Rename and device-list change each count as an info update and dismiss as a removal, in
        // call order.
        assertEquals(List.of("3001 updated 3001", "3001 updated 3001", "3001 removed 3001"), events);
    }

    @Test
    public void destroyedMonitorHearsNothing() {
        // The monitor is destroyed before any change, so the dismiss must not be forwarded.
        monitor(3001).onDestroy();
        TuyaHomeSdk.newGroupInstance(3001).dismissGroup(ignore);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), events);
    }

    @Test(expected = IllegalArgumentException.class)
    public void nullListenerThrows() {
        new TuyaMeshGroupMonitorManager(3001, null);
    }
}

/*
 * Callback contract with one method taking a RoomRelationChangedEvent.
 */
package com.tuya.smart.group;

import unnamed.RoomRelationChangedEvent;

public interface KAERoomRelationChangedEvent {
        void onEvent(RoomRelationChangedEvent event);
}

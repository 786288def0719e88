/*
 * Callback contract receiving a GroupListChangedEvent through its single onEvent method.
 */
package com.tuya.smart.group.event;

import unnamed.GroupListChangedEvent;

public interface FeitRoomRelationChangedEvent {
    void onEvent(GroupListChangedEvent event);
}

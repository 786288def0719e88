/*
 * Defines one callback method that receives a PanelEvent.
 */
package com.tuya.feitpanel.event;

import unnamed.PanelEvent;

public interface FeitEvent {
    void onEventMainThread(PanelEvent event);
}

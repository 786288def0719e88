/*
 * Turns a routed notification into a room-relation refresh: for GroupListAction or HomeProvider,
 * an inner "action" of onRoomRelationChanged or updateGroupList posts a RoomRelationChangedEvent
 * on the SDK event bus. Extras must be non-null for these two actions.
 */
package com.tuya.smart.group;

import android.content.Context;
import android.os.Bundle;

import com.tuya.smart.android.base.TuyaSmartSdk;

import unnamed.BaseRouteApp;
import unnamed.RoomRelationChangedEvent;

public class HomePageApp extends BaseRouteApp {

    @Override
    public void route(Context context, String action, Bundle extras, int requestCode) {
        if ("GroupListAction".equals(action) || "HomeProvider".equals(action)) {
            String act = extras.getString("action");
            if ("onRoomRelationChanged".equals(act) || "updateGroupList".equals(act)) {
                TuyaSmartSdk.getEventBus().post(new RoomRelationChangedEvent());
            }
        }
    }
}

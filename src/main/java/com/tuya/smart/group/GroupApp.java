/*
 * Relays routed actions to a group-list refresh by posting a GroupListChangedEvent on the SDK
 * event bus. It posts when GroupListAction or HomeProvider reports onRoomRelationChanged, or when
 * HomeProvider asks for updateGroupList.
 */
package com.tuya.smart.group;

import android.content.Context;
import android.os.Bundle;

import com.tuya.smart.android.base.TuyaSmartSdk;

import unnamed.BaseRouteApp;
import unnamed.GroupListChangedEvent;

/**
 * 群控中间事件传递App
 *
 */

public class GroupApp extends BaseRouteApp {

    @Override
    public void route(Context context, String name, Bundle bundle, int requestCode) {
        // The bundle is dereferenced for these two names, so they must arrive with one. Each route
        // posts at most one event, because the two checks need different action values.
        if ("GroupListAction".equals(name) || "HomeProvider".equals(name)) {
            if ("onRoomRelationChanged".equals(bundle.getString("action"))) {
                TuyaSmartSdk.getEventBus().post(new GroupListChangedEvent());
            }
        }
        if ("HomeProvider".equals(name) && "updateGroupList".equals(bundle.getString("action"))) {
            TuyaSmartSdk.getEventBus().post(new GroupListChangedEvent());
        }

    }

}

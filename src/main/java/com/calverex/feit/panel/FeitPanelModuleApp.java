/*
 * Sends the "feitPanelAction" route to group screens. route reads an "action" string from the
 * bundle. "editGroup" opens the device list for an existing group, and "createGroupInHome" opens
 * the group type picker for a room. Other paths return at once, and unmatched actions fall through
 * the switch with no effect.
 */
package com.calverex.feit.panel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tuya.smart.panel.kaegroup.activity.KAEGroupDeviceListActivity;
import com.tuya.smart.panel.kaegroup.activity.KAEGroupSelectTypeActivity;
import com.calverex.smart.api.module.ModuleApp;
import com.calverex.smart.thingmodule_annotation.ThingRouter;

@ThingRouter
public class FeitPanelModuleApp extends ModuleApp {

    @Override
    public void route(Context context, String urlPath, Bundle bundle, int requestCode) {
        if (!"feitPanelAction".equals(urlPath)) {
            return;
        }

        // A switch on a String throws NullPointerException when "action" is absent, so callers
        // must always supply it.
        String action = bundle.getString("action");
        switch (action) {
            case "editGroup":
                String groupId = bundle.getString("groupId");
                String productId = bundle.getString("productId");
                String productBean = bundle.getString("productBean");
                // groupId arrives as text, such as "42", and is parsed to 42L. A null or
                // non-numeric value throws NumberFormatException, and a context that is not an
                // Activity fails the cast.
                KAEGroupDeviceListActivity.launch((Activity) context, Long.valueOf(groupId), productId, productBean);
                break;
            case "createGroupInHome":
                String roomId = bundle.getString("roomId");
                KAEGroupSelectTypeActivity.launch((Activity) context, roomId);
                break;

        }
    }
}

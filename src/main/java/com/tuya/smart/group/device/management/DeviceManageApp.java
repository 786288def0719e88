/*
 * Routes the group_management name to DeviceManagementActivity, copying homeId and uiBeanId from
 * the bundle. It starts the activity for a result with request code 3 and ignores all other names.
 */
package com.tuya.smart.group.device.management;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tuya.smart.group.device.management.view.DeviceManagementActivity;

import unnamed.BaseRouteApp;
import unnamed.Navigator;

public class DeviceManageApp extends BaseRouteApp {

    @Override
    public void route(Context context, String name, Bundle bundle, int requestCode) {
        if (TextUtils.equals(name, "group_management")) {
            Intent intent = new Intent(context, DeviceManagementActivity.class);
            intent.putExtra("homeId", bundle.getLong("homeId"));
            intent.putExtra("uiBeanId", bundle.getString("uiBeanId"));
            // The context is cast to Activity, so this route needs an Activity context. homeId
            // becomes 0 if the bundle lacks it.
            Navigator.startActivityForResult((Activity) context, intent, 3, false);
        }
    }

}

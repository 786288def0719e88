package com.tuya.smart.familylist.api;

import android.app.Activity;
import android.content.Context;

import com.calverex.smart.api.service.MicroService;

/** Stand-in for the framework's family list service: shows the list of homes to switch between. */
public abstract class AbsFamilyListService extends MicroService {
    public abstract void showFamilyList(Context context, Activity activity);

    public void onDestroy() {
    }
}

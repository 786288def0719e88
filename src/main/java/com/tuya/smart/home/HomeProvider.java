/*
 * Registers this module's page keys with ModuleProvider and routes named actions. The devList,
 * profiles, panel and home keys all map to WhiteHomeActivity, and match maps to MatchActivity.
 * handleAction opens the home screen, starts group creation or editing, or does nothing for
 * gotoDeviceStatusActivity and unknown actions, then passes every action to the superclass.
 */
package com.tuya.smart.home;

import android.app.Activity;

import com.tuya.smart.home.group.activity.GroupDeviceListActivity;
import com.tuya.smart.home.white.activity.WhiteHomeActivity;

import unnamed.ActionParams;
import unnamed.ModuleProvider;
import unnamed.Navigator;

/**
 * 家庭列表模块
 */
public class HomeProvider extends ModuleProvider {

    @Override
    protected void registerPages() {
        registerPage("devList",WhiteHomeActivity.class);
        registerPage("profiles",WhiteHomeActivity.class);
        registerPage("panel",WhiteHomeActivity.class);
        registerPage("home",WhiteHomeActivity.class);
        registerPage("match",MatchActivity.class);
    }

    @Override
    public String getName() {
        return "HomeProvider";
    }


    /**
     * 处理方法
     * @param actionParams
     */
    @Override
    public void handleAction(ActionParams actionParams) {
        String action = actionParams.getAction();
        // A switch on a String throws NullPointerException if getAction returns null; actions that
        // match no case go straight to the super call.
        switch (action) {
            case "loginSuccess": {
                // loginSuccess and gotoHomeActivity open WhiteHomeActivity identically; the
                // action's context must be an Activity or the cast throws.
                Navigator.open((Activity) actionParams.getContext(), WhiteHomeActivity.class, 0, true);
                break;
            }
            case "gotoHomeActivity": {
                Navigator.open((Activity) actionParams.getContext(), WhiteHomeActivity.class, 0, true);
                break;
            }
            case "gotoDeviceStatusActivity":{
                break;
            }
            case "createGroup": {
                // The params are cast unchecked: productId and devId must be Strings, or a
                // ClassCastException is thrown.
                GroupDeviceListActivity.startAdd(actionParams.getContext(), (String) actionParams.getParam("productId"), (String) actionParams.getParam("devId"));
                break;
            }
            case "editGroup": {
                // groupId must be stored as a Long; any other type makes the cast throw.
                GroupDeviceListActivity.startEdit(actionParams.getContext(), (Long) actionParams.getParam("groupId"));
                break;
            }
        }
        // Runs for every action, handled above or not, so the base provider also sees each one.
        super.handleAction(actionParams);
    }
}

package com.tuya.smart.home;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.group.api.AbsHomepageService;

import unnamed.RoomRelationChangedEvent;

/** The home screen's service: refreshHome tells its lists, over the SDK event bus, to reload. */
public class HomeRefreshService extends AbsHomepageService {
    @Override
    public void refreshHome() {
        TuyaSmartSdk.getEventBus().post(new RoomRelationChangedEvent());
    }
}

package com.tuya.smart.commonbiz.api.family;

import com.calverex.smart.api.service.MicroService;
import com.tuya.smart.home.sdk.SdkState;
import com.tuya.smart.home.sdk.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the framework's family service: the account's homes and the current one, over the SDK stand-in's state. */
public abstract class AbsFamilyService extends MicroService {
    public abstract long getCurrentHomeId();

    public HomeBean getCurrentHome() {
        return SdkState.get().getHome(getCurrentHomeId());
    }

    public List<HomeBean> getHomeList() {
        return new ArrayList<>(SdkState.get().homes.values());
    }
}

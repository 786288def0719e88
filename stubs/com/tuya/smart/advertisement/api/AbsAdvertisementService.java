package com.tuya.smart.advertisement.api;

import com.calverex.smart.api.service.MicroService;

/** Stand-in for the ad module's service API. */
public abstract class AbsAdvertisementService extends MicroService {
    public abstract void init();
}

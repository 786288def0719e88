package com.tuya.smart.advertisement.api;

/** Stand-in for the ad module's service: ads are not rebuilt; init only marks it ready. */
public class AdvertisementService extends AbsAdvertisementService {
    public boolean initialized;

    @Override
    public void init() {
        initialized = true;
    }
}

/*
 * Startup pipeline step that looks up the advertisement service by its class name, initializes it
 * when one is registered, then makes a fixed run of trace calls.
 */
package com.tuya.smart.advertisement;

import com.tuya.smart.advertisement.api.AbsAdvertisementService;
import com.tuya.smart.api.start.AbstractPipeLineRunnable;

import unnamed.ServiceManager;
import unnamed.TraceHelper;

public class AdvertisementManagerPipeline extends AbstractPipeLineRunnable {

    @Override
    public void run() {
        // The registry is keyed by the abstract service's fully qualified class name, and the
        // result is cast to that type.
        AbsAdvertisementService advertisementService = (AbsAdvertisementService) ServiceManager.getInstance().getService(AbsAdvertisementService.class.getName());
        // With no registration the lookup gives null, and initialization is skipped rather than
        // failing.
        if (advertisementService != null) advertisementService.init();
        // These trace calls run whether or not the service was found.
        TraceHelper.log(0);
        TraceHelper.print();
        TraceHelper.print();
        TraceHelper.log(0);
        TraceHelper.log(0);
        TraceHelper.log(0);
        TraceHelper.print();
        TraceHelper.print();
        TraceHelper.log(0);
        TraceHelper.print();
        TraceHelper.print();
        TraceHelper.print();
        TraceHelper.log(0);
        TraceHelper.print();
        TraceHelper.log(0);
        TraceHelper.log(0);
        TraceHelper.print();
        TraceHelper.print();
        TraceHelper.log(0);
        TraceHelper.print();
        TraceHelper.print();
        TraceHelper.log(0);
        TraceHelper.print();
    }

}

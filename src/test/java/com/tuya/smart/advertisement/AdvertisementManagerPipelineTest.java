/*
 * Checks that application start initializes the ad service registered with the service manager. It
 * also checks that running the pipeline after clearing the micro-service registry returns without
 * throwing.
 */
package com.tuya.smart.advertisement;

import static org.junit.Assert.assertTrue;

import com.calverex.smart.api.service.MicroServiceManager;
import com.tuya.smart.advertisement.api.AbsAdvertisementService;
import com.tuya.smart.advertisement.api.AdvertisementService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ServiceManager;

@RunWith(RobolectricTestRunner.class)
public class AdvertisementManagerPipelineTest {

    @Test
    public void applicationStartInitsTheAdService() {
        AdvertisementService service = (AdvertisementService) ServiceManager.getInstance().getService(AbsAdvertisementService.class.getName());
        assertTrue(service.initialized);
    }

    @Test
    public void noServiceNothingToDo() {
        MicroServiceManager.clear();
        // Passes only if run() tolerates the missing service.
        new AdvertisementManagerPipeline().run();
    }
}

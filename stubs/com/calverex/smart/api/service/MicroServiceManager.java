package com.calverex.smart.api.service;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app framework's service registry: services registered under their API's class
 * name. unnamed.ServiceManager and ListServiceManager are this registry under other names.
 */
public class MicroServiceManager {
    private static final Map<String, MicroService> sServices = new HashMap<>();
    private static final MicroServiceManager sInstance = new MicroServiceManager();

    public static MicroServiceManager getInstance() {
        return sInstance;
    }

    public MicroService getService(String name) {
        synchronized (sServices) {
            return sServices.get(name);
        }
    }

    public static void register(String name, MicroService service) {
        synchronized (sServices) {
            sServices.put(name, service);
        }
        service.onCreate();
    }

    public static void clear() {
        synchronized (sServices) {
            sServices.clear();
        }
    }
}

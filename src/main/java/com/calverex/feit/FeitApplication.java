package com.calverex.feit;

import android.app.Application;

import com.calverex.smart.api.module.ModuleRouter;
import com.calverex.smart.api.service.MicroServiceManager;
import com.tuya.smart.home.HomeProvider;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.app.StencilApp;

/**
 * The application: sets up the SDK stand-in (seeding its in-memory home) and registers by hand
 * each route handler with the router and each service with the service registry.
 */
public class FeitApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        TuyaSdk.init(this);
        StencilApp.context = this;
        StencilApp.PACKAGE_NAME = getPackageName();
        StencilApp.appName = getString(R.string.app_name);
        ModuleRouter.clear();
        MicroServiceManager.clear();
        registerRoutes();
        registerServices();
    }

    private void registerRoutes() {
        HomeProvider homeProvider = new HomeProvider();
        ModuleRouter.register(homeProvider, homeProvider.getRouteNames());
    }

    private void registerServices() {
    }
}

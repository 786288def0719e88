/*
 * Sets up the app's process-wide wiring when Android creates the application. The SDK is
 * initialised first and the shared StencilApp fields get the context, package name and app name.
 * The router and the service registry are then emptied and filled again by hand. Routes map action
 * names to module apps, and services are keyed by the fully qualified name of their abstract API
 * class, so a lookup must use that same class name. Push listening, the tab bar's tab source and
 * the advertisement pipeline are set up last, after the routes and services are registered.
 */
package com.calverex.feit;

import android.app.Application;

import com.calverex.feit.panel.FeitPanelModuleApp;
import com.calverex.smart.api.module.ModuleRouter;
import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.commonbiz.api.AbsDeviceService;
import com.calverex.smart.family.member.api.AbsFamilyMemberUseCaseApi;
import com.calverex.smart.family.member.domain.FamilyMemberUseCaseApiImpl;
import com.calverex.smart.ipc.localphotovideo.DeviceAlbumApp;
import com.tuya.smart.advertisement.AdvertisementManagerPipeline;
import com.tuya.smart.advertisement.api.AbsAdvertisementService;
import com.tuya.smart.advertisement.api.AdvertisementService;
import com.tuya.smart.api.tab.TabBarActivity;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.familymember.FamilyMemberApp;
import com.tuya.smart.group.GroupApp;
import com.tuya.smart.group.HomePageApp;
import com.tuya.smart.group.HomeTabGetter;
import com.tuya.smart.group.api.AbsHomepageService;
import com.tuya.smart.group.device.management.DeviceManageApp;
import com.tuya.smart.group.view.api.AbsHomePageViewService;
import com.tuya.smart.group.view.classic.ClassiceHomepageViewServiceImpl;
import com.tuya.smart.home.HomeProvider;
import com.tuya.smart.home.HomeRefreshService;
import com.tuya.smart.ipc.inside.InsideIpcService;
import com.tuya.smart.ipc.panel.api.AbsIpcDiffService;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.app.StencilApp;

import unnamed.CurrentHomeHolder;
import unnamed.PushManager;

/**
 * The application: sets up the SDK stand-in (seeding its in-memory home), registers by hand each
 * route handler with the router and each service with the service registry, and runs the start-up
 * steps.
 */
public class FeitApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        TuyaSdk.init(this);
        // StencilApp's static fields work as shared globals, and LampModel's error toast reads
        // StencilApp.context, so they must be set before any panel publishes.
        StencilApp.context = this;
        StencilApp.PACKAGE_NAME = getPackageName();
        StencilApp.appName = getString(R.string.app_name);
        // Both registries are cleared first, so the tables hold only what the two methods below
        // add.
        ModuleRouter.clear();
        MicroServiceManager.clear();
        registerRoutes();
        registerServices();
        // The listener is the single PushNotifier instance, so every push in the process shares
        // its notification id counter.
        PushManager.getInstance().addListener(PushNotifier.INSTANCE);
        TabBarActivity.setTabs(new HomeTabGetter());
        // Runs after registerServices, so AbsAdvertisementService is already registered when the
        // pipeline starts.
        new AdvertisementManagerPipeline().run();
    }

    private void registerRoutes() {
        // GroupApp and HomePageApp claim the same two names, so which one answers them depends on
        // how ModuleRouter handles a repeated name.
        ModuleRouter.register(new GroupApp(), "GroupListAction", "HomeProvider");
        ModuleRouter.register(new HomePageApp(), "GroupListAction", "HomeProvider");
        ModuleRouter.register(new DeviceManageApp(), "group_management");
        HomeProvider homeProvider = new HomeProvider();
        // HomeProvider supplies its own route names, so they are not listed here.
        ModuleRouter.register(homeProvider, homeProvider.getRouteNames());
        // Each of these names is another action that reaches the same FamilyMemberApp.
        ModuleRouter.register(new FamilyMemberApp(), "add_member", "rn_add_member",
                "tysh_family_add_member_rn", "tysh_family_link_member_rn", "member_info", "family_member");
        ModuleRouter.register(new DeviceAlbumApp(), "ipc_device_album_panel");
        ModuleRouter.register(new FeitPanelModuleApp(), "feitPanelAction");
    }

    private void registerServices() {
        register(AbsAdvertisementService.class, new AdvertisementService());
        register(AbsFamilyMemberUseCaseApi.class, new FamilyMemberUseCaseApiImpl());
        register(AbsIpcDiffService.class, new InsideIpcService());
        // AbsDeviceService is instantiated directly, so the same class serves as both key and
        // implementation.
        register(AbsDeviceService.class, new AbsDeviceService());
        register(AbsHomepageService.class, new HomeRefreshService());
        register(AbsHomePageViewService.class, new ClassiceHomepageViewServiceImpl());
        // The only override reads CurrentHomeHolder on each call, so it returns the holder's
        // current home id rather than a value captured at start-up.
        register(AbsFamilyService.class, new AbsFamilyService() {
            @Override
            public long getCurrentHomeId() {
                return CurrentHomeHolder.getInstance().getCurrentHomeId();
            }
        });
    }

    /**
     * Keys by Class.getName(), the fully qualified binary name, so anyone looking a service up
     * must build the key the same way.
     */
    private static void register(Class<?> api, MicroService service) {
        MicroServiceManager.register(api.getName(), service);
    }
}

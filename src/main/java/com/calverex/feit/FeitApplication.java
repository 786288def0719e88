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
        new com.tuya.smart.advertisement.AdvertisementManagerPipeline().run();
    }

    private void registerRoutes() {
        ModuleRouter.register(new com.tuya.smart.group.GroupApp(), "GroupListAction", "HomeProvider");
        ModuleRouter.register(new com.tuya.smart.group.HomePageApp(), "GroupListAction", "HomeProvider");
        ModuleRouter.register(new com.tuya.smart.group.device.management.DeviceManageApp(), "group_management");
        HomeProvider homeProvider = new HomeProvider();
        ModuleRouter.register(homeProvider, homeProvider.getRouteNames());
        ModuleRouter.register(new com.tuya.smart.familymember.FamilyMemberApp(), "add_member", "rn_add_member",
                "tysh_family_add_member_rn", "tysh_family_link_member_rn", "member_info", "family_member");
        ModuleRouter.register(new com.calverex.smart.ipc.localphotovideo.DeviceAlbumApp(), "ipc_device_album_panel");
        ModuleRouter.register(new com.calverex.feit.panel.FeitPanelModuleApp(), "feitPanelAction");
    }

    private void registerServices() {
        MicroServiceManager.register(com.tuya.smart.advertisement.api.AbsAdvertisementService.class.getName(), new com.tuya.smart.advertisement.api.AdvertisementService());
        MicroServiceManager.register(com.calverex.smart.family.member.api.AbsFamilyMemberUseCaseApi.class.getName(),
                new com.calverex.smart.family.member.domain.FamilyMemberUseCaseApiImpl());
        MicroServiceManager.register(com.tuya.smart.ipc.panel.api.AbsIpcDiffService.class.getName(), new com.tuya.smart.ipc.inside.InsideIpcService());
        unnamed.PushManager.getInstance().addListener(PushNotifier.INSTANCE);
        MicroServiceManager.register(com.calverex.smart.commonbiz.api.AbsDeviceService.class.getName(), new com.calverex.smart.commonbiz.api.AbsDeviceService());
        MicroServiceManager.register(com.tuya.smart.group.api.AbsHomepageService.class.getName(), new com.tuya.smart.home.HomeRefreshService());
        MicroServiceManager.register(com.tuya.smart.group.view.api.AbsHomePageViewService.class.getName(),
                new com.tuya.smart.group.view.classic.ClassiceHomepageViewServiceImpl());
        MicroServiceManager.register(com.tuya.smart.commonbiz.api.family.AbsFamilyService.class.getName(),
                new com.tuya.smart.commonbiz.api.family.AbsFamilyService() {
                    @Override
                    public long getCurrentHomeId() {
                        return unnamed.CurrentHomeHolder.getInstance().getCurrentHomeId();
                    }
                });
        com.tuya.smart.api.tab.TabBarActivity.setTabs(new com.tuya.smart.group.HomeTabGetter());
    }
}

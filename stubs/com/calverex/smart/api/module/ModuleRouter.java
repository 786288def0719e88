package com.calverex.smart.api.module;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app framework's router: route handlers are registered under route names, and a
 * route call reaches each handler registered under its name.
 */
public final class ModuleRouter {
    private static final Map<String, List<ModuleApp>> sApps = new LinkedHashMap<>();

    private ModuleRouter() {
    }

    public static synchronized void register(ModuleApp app, String... names) {
        for (String name : names) {
            List<ModuleApp> apps = sApps.get(name);
            if (apps == null) {
                apps = new ArrayList<>();
                sApps.put(name, apps);
            }
            if (!apps.contains(app)) {
                apps.add(app);
            }
        }
    }

    public static synchronized void clear() {
        sApps.clear();
    }

    /** Returns false when no handler is registered under the name. */
    public static boolean route(Context context, String name, Bundle bundle, int requestCode) {
        List<ModuleApp> apps;
        synchronized (ModuleRouter.class) {
            apps = sApps.get(name);
            apps = apps == null ? null : new ArrayList<>(apps);
        }
        if (apps == null) {
            return false;
        }
        for (ModuleApp app : apps) {
            app.route(context, name, bundle == null ? new Bundle() : bundle, requestCode);
        }
        return true;
    }

    public static boolean route(Context context, String name, Bundle bundle) {
        return route(context, name, bundle, -1);
    }
}

/*
 * Tells the device micro-service that a group changed. notifyDeviceService finds the registered
 * AbsDeviceService and passes it the group id, then makes a fixed sequence of Tz calls. The class
 * keeps no state and has no instances.
 */
package com.calverex.feit.panel.group.action;

import com.ai.ct.Tz;
import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.commonbiz.api.AbsDeviceService;

public class DeviceServiceManager {
    /**
     * The private constructor leaves only the static method as the entry point.
     */
    private DeviceServiceManager() {
    }

    public static void notifyDeviceService(long groupId) {
        // Services are keyed by fully qualified class name. The cast assumes that whatever is
        // registered under that key is an AbsDeviceService.
        AbsDeviceService deviceService = (AbsDeviceService) MicroServiceManager.getInstance().getService(AbsDeviceService.class.getName());
        // With no registered service the notification is skipped without error, yet the calls
        // below still run.
        if (deviceService != null) {
            deviceService.onGroupChanged(groupId);
        }
        // Tz runtime calls, kept in their original order
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
    }
}

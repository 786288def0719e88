package unnamed;

import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.api.service.MicroServiceManager;

/** The service registry (MicroServiceManager) under the name the app code uses, in both its call forms. */
public class ServiceManager extends MicroServiceManager {
    private static final ServiceManager sInstance = new ServiceManager();

    public static ServiceManager getInstance() {
        return sInstance;
    }

    public MicroService findService(String name) {
        return getService(name);
    }
}

package unnamed;

import com.calverex.smart.api.service.MicroService;

/** Base of the camera (IPC) services found through the service registry. */
public abstract class BaseIpcService extends MicroService {
}

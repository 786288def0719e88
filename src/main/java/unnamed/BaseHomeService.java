package unnamed;

import com.calverex.smart.api.service.MicroService;

/** A service of the home module, found in the service registry by its API's class name. */
public abstract class BaseHomeService extends MicroService {
}

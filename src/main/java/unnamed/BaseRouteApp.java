package unnamed;

import com.calverex.smart.api.module.ModuleApp;

/** The framework's route handler under the name the app modules use. */
public abstract class BaseRouteApp extends ModuleApp {
}

package unnamed;

import com.tuyasmart.stencil.app.StencilApp;

/** The cloud environment the app talks to. */
public final class EnvManager {
    private EnvManager() {
    }

    public static StencilApp.EnvConfig getEnv() {
        return StencilApp.EnvConfig.ONLINE;
    }
}

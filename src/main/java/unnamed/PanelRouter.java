/*
 * Collects a target name and string extras in a builder, then sends them through the module router
 * in one call and returns whether it routed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.calverex.smart.api.module.ModuleRouter;

/** Route calls built step by step: a target name and string extras, sent through the router. */
public final class PanelRouter {
    private PanelRouter() {
    }

    public static Builder makeBuilder(Context context, String name) {
        return new Builder(context, name);
    }

    public static boolean execute(Builder builder) {
        // The builder's bundle is not cleared here, so the same builder can be sent again with the
        // same extras.
        return ModuleRouter.route(builder.context, builder.name, builder.bundle);
    }

    public static class Builder {
        private final Context context;
        private final String name;
        private final Bundle bundle = new Bundle();

        Builder(Context context, String name) {
            this.context = context;
            this.name = name;
        }

        public Builder putString(String key, String value) {
            // A later put with the same key replaces the earlier value.
            bundle.putString(key, value);
            return this;
        }
    }
}

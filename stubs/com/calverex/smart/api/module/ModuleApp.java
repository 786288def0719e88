package com.calverex.smart.api.module;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for the app framework's route handler: gets the route calls it was registered for. */
public abstract class ModuleApp {
    public abstract void route(Context context, String target, Bundle bundle, int requestCode);
}

package com.calverex.smart.camera.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ActivityUtils;

public final class IntentUtils {
    private IntentUtils() {
    }

    /** Opens the screen with the bundle's extras; a requestCode above 0 asks for a result. */
    public static void startActivity(Context context, Bundle bundle, int requestCode, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ActivityUtils.start(context, intent, requestCode);
    }
}

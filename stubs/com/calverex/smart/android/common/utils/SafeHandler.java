package com.calverex.smart.android.common.utils;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the app framework's handler: a main-thread Handler. */
public class SafeHandler extends Handler {
    public SafeHandler() {
        super(Looper.getMainLooper());
    }
}

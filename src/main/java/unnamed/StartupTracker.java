package unnamed;

import android.os.Process;
import android.os.SystemClock;

import com.tuya.smart.android.common.utils.L;

/** Logs how long the app took from process start to the home screen. */
public final class StartupTracker {
    private StartupTracker() {
    }

    public static void trackStartup() {
        L.i("StartupTracker", "home shown after " + (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()) + " ms");
    }
}

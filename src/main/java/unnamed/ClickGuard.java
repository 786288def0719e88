package unnamed;

import android.os.SystemClock;

/** Tells a fast repeated tap from a new one. */
public final class ClickGuard {
    private static final long DEFAULT_INTERVAL = 500;
    private static long sLastClick;

    private ClickGuard() {
    }

    /** True when the previous tap came less than the default interval ago. */
    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    public static synchronized boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = sLastClick != 0 && now - sLastClick < interval;
        if (!fast) {
            sLastClick = now;
        }
        return fast;
    }
}

/*
 * Holds one process-wide handle on the private "home_cache" preferences, created on first use, and
 * clearCache empties it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The home screen's cached data, dropped when the home screen opens. */
public class HomeCacheManager {
    private static HomeCacheManager sInstance;
    private final SharedPreferences mCache;

    private HomeCacheManager(Context context) {
        mCache = context.getSharedPreferences("home_cache", Context.MODE_PRIVATE);
    }

    public static synchronized HomeCacheManager getInstance(Context context) {
        if (sInstance == null) {
            // Uses the application context, so the singleton never holds on to an activity.
            sInstance = new HomeCacheManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public void clearCache() {
        // apply writes in the background; reads in the same process already see the empty cache.
        mCache.edit().clear().apply();
    }
}

/*
 * Reads and writes booleans in one private preferences file opened through the SDK's application,
 * so no caller needs a context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tuya.smart.sdk.TuyaSdk;

/** The app's global preferences. */
public final class PreferenceHelper {
    public static final String NAME = "preference_global";

    private PreferenceHelper() {
    }

    public static SharedPreferences getPreferences() {
        return TuyaSdk.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        // A key never written reads as false.
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates the in-memory value at once and writes to disk in the background.
        getPreferences().edit().putBoolean(key, value).apply();
    }
}

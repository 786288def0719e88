package unnamed;

/** Flags kept in the app's global preferences (PreferenceHelper), as SpUtils keeps them. */
public class FlagCache {
    protected FlagCache() {
    }

    public static boolean getBoolean(String key) {
        return PreferenceHelper.getBoolean(key);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return PreferenceHelper.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceHelper.putBoolean(key, value);
    }
}

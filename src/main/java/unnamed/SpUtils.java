package unnamed;

/** Flags kept in the app's global preferences (PreferenceHelper), as FlagCache keeps them. */
public final class SpUtils {
    private SpUtils() {
    }

    public static void put(String key, boolean value) {
        PreferenceHelper.putBoolean(key, value);
    }
}

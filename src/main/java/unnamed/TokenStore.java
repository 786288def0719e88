/*
 * Saves the push token under key "token" in a private push_token preferences file; init must run
 * first, because saveToken writes through sPrefs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the push token in the app's preferences. */
public final class TokenStore {
    private static SharedPreferences sPrefs;

    private TokenStore() {
    }

    public static void init(Context context) {
        sPrefs = context.getApplicationContext().getSharedPreferences("push_token", Context.MODE_PRIVATE);
    }

    public static void saveToken(String token) {
        sPrefs.edit().putString("token", token).apply();
    }
}

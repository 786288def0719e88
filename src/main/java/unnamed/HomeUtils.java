package unnamed;

import android.content.Context;

import com.tuya.smart.home.sdk.bean.HomeBean;

/** Home checks. */
public final class HomeUtils {
    private HomeUtils() {
    }

    /** A home is usable when it exists and the account may manage it. */
    public static boolean checkHome(Context context, HomeBean home) {
        return home != null && home.isAdmin();
    }
}

package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.tuya.smart.home.sdk.TuyaHomeSdk;

/** Keeps a blocked account (as the sign-in service reports it) from member changes. */
public final class AccountGuard {
    private AccountGuard() {
    }

    public static boolean isBlocked() {
        return TuyaHomeSdk.getUserInstance().isBlocked();
    }

    public static void handleBlocked(Context context) {
        Toast.makeText(context, R.string.family_member_account_blocked, Toast.LENGTH_LONG).show();
    }
}

/*
 * Every method ends in one LENGTH_SHORT Toast.makeText call; the int forms first resolve the
 * string from the context, and both show forms only forward to showToast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Short toasts, under both names the code uses. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    public static void show(Context context, String msg) {
        showToast(context, msg);
    }

    public static void show(Context context, int resId) {
        showToast(context, resId);
    }
}

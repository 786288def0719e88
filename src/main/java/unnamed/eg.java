package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** ContextCompat's drawable and permission lookups under the short names the map code uses. */
public final class eg {
    private eg() {
    }

    public static Drawable a(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static int b(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

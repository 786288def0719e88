/*
 * Sets the window's status-bar colour when enabled and flips only the light-status-bar bit, so
 * dark icons can sit on a light colour.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** Colours the status bar, with dark icons over a light colour. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void setStatusBarColor(Activity activity, int color, boolean enabled, boolean darkIcons) {
        if (!enabled) {
            return;
        }
        activity.getWindow().setStatusBarColor(color);
        View decor = activity.getWindow().getDecorView();
        // Starting from the current flags leaves every other system UI bit as it was.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}

package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/** One loading dialog at a time: show puts it over a screen, hide takes it away. */
public final class LoadingUtils {
    private static ProgressDialog sDialog;

    private LoadingUtils() {
    }

    public static void show(Context context) {
        hide();
        sDialog = new ProgressDialog(context);
        sDialog.setCancelable(false);
        sDialog.show();
    }

    public static void hide() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }
}

package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/** One modal progress dialog at a time. LoadingDialogUtil is this class under another name. */
public class ProgressDialogUtil {
    private static ProgressDialog sDialog;

    public static void show(Context context, String message) {
        dismiss();
        sDialog = ProgressDialog.show(context, null, message, true, false);
    }

    public static void dismiss() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }
}

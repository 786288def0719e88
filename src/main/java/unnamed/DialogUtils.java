package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** Dialogs of the app's own look. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** A dialog that holds view across the bottom of the screen; not yet shown. */
    public static Dialog createBottomDialog(Activity activity, View view, int themeRes) {
        Dialog dialog = new Dialog(activity, themeRes);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}

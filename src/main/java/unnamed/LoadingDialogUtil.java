package unnamed;

import android.content.Context;

/** ProgressDialogUtil under the name some screens use. */
public class LoadingDialogUtil extends ProgressDialogUtil {

    public static void showLoading(Context context, String message) {
        show(context, message);
    }

    public static void hideLoading() {
        dismiss();
    }
}

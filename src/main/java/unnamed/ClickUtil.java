package unnamed;

import android.view.View;

/** ClickBinder under the name some screens use. */
public class ClickUtil extends ClickBinder {

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        bind(view, listener);
    }
}

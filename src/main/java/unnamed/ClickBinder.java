package unnamed;

import android.view.View;

/** Click listeners that drop fast repeated taps (ClickGuard). ClickUtil is this class under another name. */
public class ClickBinder {

    public static void bind(View view, View.OnClickListener listener) {
        bindClick(view, 500, listener);
    }

    /** An interval of 0 or less passes every tap on. */
    public static void bindClick(View view, final long interval, final View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interval <= 0 || !ClickGuard.isFastClick(interval)) {
                    listener.onClick(v);
                }
            }
        });
    }
}

package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.TextView;

/** Fills an empty-list tip: the text, with the theme's icon (an attribute) above it. */
public final class EmptyViewUtils {
    private EmptyViewUtils() {
    }

    public static void initEmptyView(Context context, View view, int iconAttr, String text) {
        if (view instanceof TextView) {
            TypedArray a = context.obtainStyledAttributes(new int[]{iconAttr});
            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(null, a.getDrawable(0), null, null);
            a.recycle();
            ((TextView) view).setText(text);
        }
    }
}

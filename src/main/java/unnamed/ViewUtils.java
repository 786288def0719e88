/*
 * Visibility setters that accept null: show sets VISIBLE, while hide, gone and hideView all end in
 * GONE, never INVISIBLE. The protected constructor lets name aliases subclass it.
 */
package unnamed;

import android.view.View;

/** Shows and hides views; a null view is left alone. */
public class ViewUtils {
    protected ViewUtils() {
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void hideView(View view) {
        hide(view);
    }
}

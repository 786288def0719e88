package androidx.recyclerview.widget;

/** Stand-in for AndroidX's LinearLayoutManager (not served): the support library's android.support.v7.widget.LinearLayoutManager under the AndroidX name. */
public class LinearLayoutManager extends android.support.v7.widget.LinearLayoutManager {
    public LinearLayoutManager(android.content.Context context) { super(context); }
    public LinearLayoutManager(android.content.Context context, int orientation, boolean reverseLayout) { super(context, orientation, reverseLayout); }
}

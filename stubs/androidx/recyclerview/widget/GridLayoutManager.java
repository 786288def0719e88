package androidx.recyclerview.widget;

/** Stand-in for AndroidX's GridLayoutManager (not served): the support library's android.support.v7.widget.GridLayoutManager under the AndroidX name. */
public class GridLayoutManager extends android.support.v7.widget.GridLayoutManager {
    public GridLayoutManager(android.content.Context context, int spanCount) { super(context, spanCount); }
    public GridLayoutManager(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes) { super(context, attrs, defStyleAttr, defStyleRes); }
    public GridLayoutManager(android.content.Context context, int spanCount, int orientation, boolean reverseLayout) { super(context, spanCount, orientation, reverseLayout); }
}

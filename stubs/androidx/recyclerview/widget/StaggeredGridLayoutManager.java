package androidx.recyclerview.widget;

/** Stand-in for AndroidX's StaggeredGridLayoutManager (not served): the support library's android.support.v7.widget.StaggeredGridLayoutManager under the AndroidX name. */
public class StaggeredGridLayoutManager extends android.support.v7.widget.StaggeredGridLayoutManager {
    public StaggeredGridLayoutManager(int spanCount, int orientation) { super(spanCount, orientation); }
}

package androidx.swiperefreshlayout.widget;

/** Stand-in for AndroidX's SwipeRefreshLayout (not served): the support library's android.support.v4.widget.SwipeRefreshLayout under the AndroidX name. */
public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {
    public SwipeRefreshLayout(android.content.Context context) { super(context); }
    public SwipeRefreshLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}

package androidx.recyclerview.widget;

/** Stand-in for AndroidX's RecyclerView (not served): the support library's android.support.v7.widget.RecyclerView under the AndroidX name. */
public class RecyclerView extends android.support.v7.widget.RecyclerView {
    public RecyclerView(android.content.Context context) { super(context); }
    public RecyclerView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    public RecyclerView(android.content.Context context, android.util.AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
}

package androidx.viewpager.widget;

/** Stand-in for AndroidX's ViewPager (not served): the support library's android.support.v4.view.ViewPager under the AndroidX name. */
public class ViewPager extends android.support.v4.view.ViewPager {
    public ViewPager(android.content.Context context) { super(context); }
    public ViewPager(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}

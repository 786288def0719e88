package androidx.appcompat.widget;

/** Stand-in for AndroidX's Toolbar (not served): the support library's android.support.v7.widget.Toolbar under the AndroidX name. */
public class Toolbar extends android.support.v7.widget.Toolbar {
    public Toolbar(android.content.Context context) { super(context); }
    public Toolbar(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}

package androidx.core.view;

/** Stand-in for AndroidX's ViewCompat (not served): the support library's android.support.v4.view.ViewCompat under the AndroidX name. */
public class ViewCompat extends android.support.v4.view.ViewCompat {

}

package androidx.core.content;

/** Stand-in for AndroidX's ContextCompat (not served): the support library's android.support.v4.content.ContextCompat under the AndroidX name. */
public class ContextCompat extends android.support.v4.content.ContextCompat {

}

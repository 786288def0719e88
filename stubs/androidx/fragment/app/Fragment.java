package androidx.fragment.app;

/** Stand-in for AndroidX's Fragment (not served): the support library's android.support.v4.app.Fragment under the AndroidX name. */
public class Fragment extends android.support.v4.app.Fragment {

}

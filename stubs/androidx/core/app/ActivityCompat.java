package androidx.core.app;

/** Stand-in for AndroidX's ActivityCompat (not served): the support library's android.support.v4.app.ActivityCompat under the AndroidX name. */
public class ActivityCompat extends android.support.v4.app.ActivityCompat {

}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;
import java.util.TreeSet;

/**
 * Starts and closes screens. Navigator, PageNavigator and ActivityLauncher are this class under
 * the names other callers use. A requestCode of 0 or less starts without a result; finish closes
 * the caller afterwards.
 */
public class ActivityUtils {

    public static void startActivity(Activity activity, Class<?> cls, int animType, boolean finish) {
        startActivity(activity, new Intent(activity, cls), 0, animType, finish);
    }

    public static void startActivity(Activity activity, Intent intent, int requestCode, int animType, boolean finish) {
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
        if (finish) {
            activity.finish();
        }
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, boolean finish) {
        startActivity(activity, intent, requestCode, 0, finish);
    }

    public static void launchActivity(Activity activity, Intent intent, int requestCode, boolean finish) {
        startActivity(activity, intent, requestCode, 0, finish);
    }

    public static void open(Activity activity, Class<?> cls, int animType, boolean finish) {
        startActivity(activity, cls, animType, finish);
    }

    /** Starts from any context: an Activity as above, another context in a new task. */
    public static void start(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            startActivity((Activity) context, intent, requestCode, 0, false);
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void start(Activity activity, Intent intent, int requestCode, boolean finish) {
        startActivity(activity, intent, requestCode, 0, finish);
    }

    /** Leaves the screen as Back would. */
    public static void navigate(Activity activity, int animType) {
        activity.finish();
    }

    /** The intent's extras as "key: value" lines, sorted by key, leaving out the skipped keys. */
    public static String describeExtras(Intent intent, String... skip) {
        StringBuilder text = new StringBuilder();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : new TreeSet<>(extras.keySet())) {
                if (!Arrays.asList(skip).contains(key)) {
                    text.append(key).append(": ").append(extras.get(key)).append('\n');
                }
            }
        }
        return text.toString().trim();
    }
}

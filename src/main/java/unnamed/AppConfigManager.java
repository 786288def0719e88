/*
 * Builds one process-wide instance lazily from the application context, so the static field does
 * not keep a caller's Activity alive. The first caller's resources fix the values for the rest of
 * the process. getInstance is synchronized so that concurrent first calls still create only one
 * instance.
 */
package unnamed;

import android.content.Context;

import com.tuya.smart.home.R;
import com.tuyasmart.stencil.bean.appconfig.AppConfigBean;

/** The app's configuration, read from its resources (is_support_scene, app_bg_color). */
public class AppConfigManager {
    private static AppConfigManager sInstance;
    private final AppConfigBean mConfig;
    private final int mSwipeRefreshColor;

    private AppConfigManager(Context context) {
        mConfig = new AppConfigBean(context.getResources().getBoolean(R.bool.is_support_scene),
                ResourceUtils.getColor(context, R.color.app_bg_color), -1);
        mSwipeRefreshColor = ResourceUtils.getColor(context, R.color.orange_58);
    }

    public static synchronized AppConfigManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppConfigManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public static AppConfigBean getConfig(Context context) {
        return getInstance(context).mConfig;
    }

    public int getSwipeRefreshColor() {
        return mSwipeRefreshColor;
    }
}

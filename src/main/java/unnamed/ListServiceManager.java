package unnamed;

import android.content.Context;

import com.tuya.smart.sdk.TuyaSdk;

/** The service registry under the list module's name, with the application context it hands out. */
public class ListServiceManager extends ServiceManager {
    private static final ListServiceManager sInstance = new ListServiceManager();

    public static ListServiceManager getInstance() {
        return sInstance;
    }

    public static Context getAppContext() {
        return TuyaSdk.getApplication();
    }

    public static Context getContext() {
        return TuyaSdk.getApplication();
    }
}

package unnamed;

import com.tuya.smart.home.sdk.SdkState;

/** The home the app shows; until one is chosen, the account's first home. */
public class CurrentHomeHolder {
    private static final CurrentHomeHolder sInstance = new CurrentHomeHolder();
    private long mHomeId;

    public static CurrentHomeHolder getInstance() {
        return sInstance;
    }

    public long getCurrentHomeId() {
        return mHomeId != 0 ? mHomeId : SdkState.get().currentHomeId;
    }

    public void setCurrentHomeId(long homeId) {
        mHomeId = homeId;
    }
}

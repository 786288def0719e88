/*
 * Keeps one shared instance that holds the push listeners and the latest token; a push passed to
 * notifyPush goes to every listener in the order they were added.
 */
package unnamed;

import com.tuya.gcmpushsdk.IPushListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each push to its listeners and keeps the current push token. */
public class PushManager {
    private static final PushManager sInstance = new PushManager();
    /**
     * A copy-on-write list lets notifyPush iterate while listeners are added on other threads.
     */
    private final List<IPushListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile, so a token set on one thread is seen by readers on others.
     */
    private volatile String mToken;

    public static PushManager getInstance() {
        return sInstance;
    }

    public void addListener(IPushListener listener) {
        // Adding a listener already present does nothing, so a push reaches it once.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void notifyPush(PushMessage message) {
        for (IPushListener listener : mListeners) {
            listener.onPushReceived(message);
        }
    }

    public void setToken(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}

/*
 * Messages are delivered on the main looper to one listener per key, either at once or after a
 * delay, and can be cancelled by key and type before they arrive. Each post wraps the key and
 * message in a Pending runnable, adds it to a list and schedules it on the handler. When it runs,
 * the runnable removes itself from the list and looks up the listener only then, so a listener
 * registered after the post still receives the message. Cancelling walks the list and takes each
 * match off the handler too. The map and list are guarded by the instance lock.
 */
package com.tuya.sdk.hardware;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The activator's own message bus: one listener per bus key; messages (now or delayed, e.g. the
 * timers) are delivered on the main looper and can be removed by key and type.
 */
public final class EventBus {
    private static final EventBus sInstance = new EventBus();
    /**
     * Bound to the main looper, so listeners run on the main thread whichever thread posted.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * put replaces any listener already registered under the same key.
     */
    private final Map<String, BusListener> mListeners = new HashMap<>();
    /**
     * Mirrors what is queued on mHandler, so remove can find runnables by key and type.
     */
    private final List<Pending> mPending = new ArrayList<>();

    public interface BusListener {
        void onMessage(BusMessage msgBody);
    }

    public static class BusMessage {
        public final int type;
        public final Object body;

        public BusMessage(int type) {
            this(type, null);
        }

        public BusMessage(int type, Object body) {
            this.type = type;
            this.body = body;
        }
    }

    private final class Pending implements Runnable {
        final String key;
        final BusMessage message;

        Pending(String key, BusMessage message) {
            this.key = key;
            this.message = message;
        }

        @Override
        public void run() {
            BusListener listener;
            synchronized (EventBus.this) {
                // Dropping itself first keeps the list to messages not yet delivered.
                mPending.remove(this);
                listener = mListeners.get(key);
            }
            // With no listener for the key, the message is dropped without notice.
            if (listener != null) {
                // Called outside the lock, so other threads can post or remove while the listener
                // runs.
                listener.onMessage(message);
            }
        }
    }

    public static EventBus getInstance() {
        return sInstance;
    }

    public synchronized void register(String key, BusListener listener) {
        mListeners.put(key, listener);
    }

    public void post(String key, BusMessage message) {
        postDelayed(key, message, 0);
    }

    /**
     * A delay of 0 still goes through the handler queue, so delivery is never synchronous, even on
     * the main thread.
     */
    public synchronized void postDelayed(String key, BusMessage message, long delayMillis) {
        Pending pending = new Pending(key, message);
        mPending.add(pending);
        mHandler.postDelayed(pending, delayMillis);
    }

    /** Drops the pending messages of this key and type. */
    public synchronized void removeMessage(String key, BusMessage message) {
        // Only message.type is compared; its body is ignored.
        remove(key, message.type);
    }

    /** Drops every pending message of this key and its listener. */
    public synchronized void removeAll(String key) {
        // A null type matches every type of this key.
        remove(key, null);
        mListeners.remove(key);
    }

    /**
     * Both callers are synchronized, so the list is walked under the lock.
     */
    private void remove(String key, Integer type) {
        for (Iterator<Pending> it = mPending.iterator(); it.hasNext(); ) {
            Pending p = it.next();
            if (p.key.equals(key) && (type == null || p.message.type == type)) {
                // Cancelling on the handler and removing from the list together keep the two in
                // step.
                mHandler.removeCallbacks(p);
                it.remove();
            }
        }
    }
}

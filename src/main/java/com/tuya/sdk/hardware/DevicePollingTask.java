/*
 * Polls the cloud for the devices activated with one token. The first poll runs two seconds after
 * start, and each later one two seconds after a successful answer, so the next request waits for
 * the last one to answer. Results go out on the event bus under the given key. A request failure
 * or the first online device in a list ends polling; otherwise each device not yet online is
 * reported and the next poll is scheduled.
 */
package com.tuya.sdk.hardware;

import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.TuyaApiParams;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;

/**
 * Asks the cloud every two seconds for the devices activated with a token and tells the bus:
 * 1002 with an online device (done), 1012 with the id of one not online yet, 1001 when the cloud
 * refuses the token (done).
 */
public class DevicePollingTask extends Business implements Runnable {
    static final long INTERVAL = 2000;
    private final String mToken;
    private final String mBusKey;
    /**
     * The handler is bound to the main looper, so every poll is posted on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Declared volatile so that a stop made on one thread is seen by callbacks running on another.
     */
    private volatile boolean mStopped;

    public DevicePollingTask(String token, String busKey) {
        mToken = token;
        mBusKey = busKey;
    }

    public void start() {
        mHandler.postDelayed(this, INTERVAL);
    }

    public void stop() {
        mStopped = true;
        // Removing callbacks cancels a queued poll, but a request already sent still answers, and
        // the mStopped checks drop that answer.
        mHandler.removeCallbacks(this);
    }

    @Override
    public void run() {
        TuyaApiParams params = new TuyaApiParams("tuya.m.device.list.token", "1.0");
        params.setSessionRequire(true);
        params.putPostData("token", mToken);
        asyncArrayList(params, DeviceBean.class, new ResultListener<ArrayList<DeviceBean>>() {
            @Override
            public void onFailure(BusinessResponse response, ArrayList<DeviceBean> result, String apiName) {
                // The guard makes a failure that arrives after stop post no second result.
                if (!mStopped) {
                    stop();
                    EventBus.getInstance().post(mBusKey, new EventBus.BusMessage(1001));
                }
            }

            @Override
            public void onSuccess(BusinessResponse response, ArrayList<DeviceBean> devices, String apiName) {
                if (mStopped) {
                    return;
                }
                // Offline devices listed before the first online one are reported with 1012 on
                // every poll, while devices after it are not reported because the loop returns.
                for (DeviceBean device : devices) {
                    if (device.isOnline) {
                        stop();
                        EventBus.getInstance().post(mBusKey, new EventBus.BusMessage(1002, device));
                        return;
                    }
                    EventBus.getInstance().post(mBusKey, new EventBus.BusMessage(1012, device.devId));
                }
                // Reached only when no device was online, including for an empty list, so polling
                // goes on.
                mHandler.postDelayed(DevicePollingTask.this, INTERVAL);
            }
        });
    }
}

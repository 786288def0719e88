/*
 * Declares one callback that receives each incoming PushMessage.
 */
package com.tuya.gcmpushsdk;

import unnamed.PushMessage;

/**
 * Push listener
 */
public interface IPushListener {
    void onPushReceived(PushMessage message);
}

/*
 * Abstract push engine contract: subclasses start and stop pushing, report a token or an error
 * using an application Context, and clear the cached token.
 */
package com.calverex.smart.push.api;

import android.content.Context;

import com.calverex.smart.api.service.MicroService;

/**
 * 推送引擎
 */
public abstract class PushService extends MicroService {

    public abstract void startPush();

    public abstract void stopPush();

    public abstract void reportToken(Context applicationContext, String token);

    public abstract void reportError(Context applicationContext, Throwable throwable);

    public abstract void clearTokenCache();
}

/*
 * Abstract contract for registering for push and asking whether push is available.
 */
package com.calverex.smart.push.api;

import com.calverex.smart.api.service.MicroService;

public abstract class OppoService extends MicroService {

    public abstract void registerPush();

    public abstract boolean isPushAvailable();

}

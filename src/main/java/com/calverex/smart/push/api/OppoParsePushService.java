/*
 * Abstract contract in two steps: a subclass parses an Intent into a PushBean, then handles that
 * bean.
 */
package com.calverex.smart.push.api;

import android.content.Intent;

import com.calverex.smart.api.bean.PushBean;
import com.calverex.smart.api.service.MicroService;

/**
 * <p>
 * OPPO 推送相关服务, 面向 api 层的接口
 * </p>
 */
public abstract class OppoParsePushService extends MicroService {
    public abstract PushBean parsePushBean(Intent intent);

    public abstract void handlePushBean(PushBean pushBean);
}

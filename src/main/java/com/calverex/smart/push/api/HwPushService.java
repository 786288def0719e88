/*
 * Abstract push contract: subclasses turn an Intent into a PushBean, dispatch that bean, and
 * report an unread count.
 */
package com.calverex.smart.push.api;

import android.content.Context;
import android.content.Intent;

import com.calverex.smart.api.bean.PushBean;
import com.calverex.smart.api.service.MicroService;

// 面向 api 层的接口
public abstract class HwPushService extends MicroService {
    public abstract PushBean parsePushBean(Intent intent);

    public abstract int getUnreadCount(Context context);

    public abstract void dispatchPush(PushBean pushBean);
}

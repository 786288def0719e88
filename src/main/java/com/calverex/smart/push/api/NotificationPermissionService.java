package com.calverex.smart.push.api;

import com.calverex.smart.api.service.MicroService;

/**
 * 通知权限处理服务
 */
public abstract class NotificationPermissionService extends MicroService {
}

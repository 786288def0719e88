package com.calverex.smart.scene.list.plug.api.servicehook;

import java.lang.reflect.Method;

/** Carries out a proxied service method call for a {@link ServiceMethod}. */
public interface IMethodProxyAdapter {
    Object invoke(ServiceMethod serviceMethod, Object proxy, Method method, Object[] args);
}

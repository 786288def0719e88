/*
 * Adapts one proxied service call by invoking the reflected method first on the remote service
 * and, if that gives no successful response, on the local service. ServiceMethod supplies both
 * targets and decides whether the method is skipped, and a null outcome is replaced by
 * PlugSceneResponse.DEFAULT.
 */
package com.calverex.smart.scene.list.plug.api.servicehook;

import com.ai.ct.Tracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * {@link Method} 代理方法请求适配器。
 *
 */
public class DefaultMethodProxyAdapter implements IMethodProxyAdapter {

    private String tag = DefaultMethodProxyAdapter.class.getSimpleName();

    @Override
    public Object invoke(ServiceMethod serviceMethod, Object proxy, Method method, Object[] args) {

        //1、方法被标记为跳过时不执行任何调用
        PlugSceneResponse result = null;
        // Skipped methods invoke nothing and fall through to the default response.
        if (!serviceMethod.shouldSkip(method)) {

            //2、先执行远场服务的反射方法，未成功时再执行本地服务的反射方法
            try {
                if (serviceMethod.getRemoteService() != null) {
                    // The cast assumes each proxied method returns a PlugSceneResponse; a method
                    // that returns null counts as having no result.
                    result = (PlugSceneResponse) method.invoke(serviceMethod.getRemoteService(), args);
                }
                // The local call runs when the remote is absent, returned null or reported
                // failure; for example, a remote response with isSuccess false is replaced by the
                // local result, even if that also fails.
                if ((result == null || !result.isSuccess()) && serviceMethod.getLocalService() != null) {
                    result = (PlugSceneResponse) method.invoke(serviceMethod.getLocalService(), args);
                }
            } catch (IllegalAccessException ex) {
                // Reflection failures are printed and swallowed, so result keeps whatever an
                // earlier call set, such as a failed remote response when the local call throws.
                ex.printStackTrace();
            } catch (InvocationTargetException ex) {
                ex.printStackTrace();
            }
        }


        //3、没有结果时返回默认响应
        if (result == null) {
            result = PlugSceneResponse.DEFAULT;
        }
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        Tracer.trace(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.trace(0);
        Tracer.tick();
        Tracer.trace(0);
        return result;

    }

}

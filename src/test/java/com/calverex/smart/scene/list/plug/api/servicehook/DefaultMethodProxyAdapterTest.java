/*
 * Puts DefaultMethodProxyAdapter behind a real JDK dynamic proxy of a one-method SceneService and
 * checks how it chooses between the remote and local services. A successful remote answer ends the
 * call, and an unsuccessful one falls back to local. A null local answer with no remote becomes
 * PlugSceneResponse.DEFAULT. A method named as skipped gets DEFAULT with neither side called.
 */
package com.calverex.smart.scene.list.plug.api.servicehook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class DefaultMethodProxyAdapterTest {

    public interface SceneService {
        PlugSceneResponse execute(String sceneId);
    }

    private final List<String> calls = new ArrayList<>();

    private SceneService service(String name, PlugSceneResponse answer) {
        // Each fake appends name:sceneId to calls before answering, so the list shows which sides
        // ran and in which order.
        return sceneId -> {
            calls.add(name + ":" + sceneId);
            return answer;
        };
    }

    /** The proxied service as its callers hold it: every call goes through the adapter. */
    private SceneService proxy(ServiceMethod serviceMethod) {
        DefaultMethodProxyAdapter adapter = new DefaultMethodProxyAdapter();
        // Every proxied call hands the proxy, the interface Method and its arguments to
        // adapter.invoke, together with the fixed ServiceMethod.
        return (SceneService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SceneService.class},
                (p, method, args) -> adapter.invoke(serviceMethod, p, method, args));
    }

    @Test
    public void remoteSuccessSkipsLocal() {
        PlugSceneResponse ok = new PlugSceneResponse(true);
        PlugSceneResponse result = proxy(new ServiceMethod(service("remote", ok), service("local", ok))).execute("s1");
        assertSame(ok, result);
        assertEquals(List.of("remote:s1"), calls);
    }

    @Test
    public void remoteFailureFallsBackToLocal() {
        PlugSceneResponse local = new PlugSceneResponse(true);
        PlugSceneResponse result = proxy(new ServiceMethod(service("remote", new PlugSceneResponse(false)), service("local", local))).execute("s2");
        assertSame(local, result);
        assertEquals(List.of("remote:s2", "local:s2"), calls);

        // no remote and a local answering null: DEFAULT, never null
        assertSame(PlugSceneResponse.DEFAULT, proxy(new ServiceMethod(null, service("local", null))).execute("s3"));
    }

    @Test
    public void skippedMethodCallsNothing() {
        PlugSceneResponse ok = new PlugSceneResponse(true);
        // The third ServiceMethod argument names execute as a method the adapter must not forward.
        PlugSceneResponse result = proxy(new ServiceMethod(service("remote", ok), service("local", ok), "execute")).execute("s4");
        assertSame(PlugSceneResponse.DEFAULT, result);
        assertEquals(List.of(), calls);
    }
}

/*
 * Holds the two service objects a proxy dispatches between and the method names to leave out;
 * IMethodProxyAdapter receives it with each proxied call.
 */
package com.calverex.smart.scene.list.plug.api.servicehook;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The remote and local services behind a proxied service, and the method names it skips. */
public class ServiceMethod {
    private final Object remoteService;
    private final Object localService;
    private final Set<String> skipped;

    public ServiceMethod(Object remoteService, Object localService, String... skippedMethods) {
        this.remoteService = remoteService;
        this.localService = localService;
        // Copied into a set so shouldSkip is a hash lookup; duplicate names collapse into one
        // entry, and with no names given nothing is skipped.
        this.skipped = new HashSet<>(Arrays.asList(skippedMethods));
    }

    public Object getRemoteService() {
        return remoteService;
    }

    public Object getLocalService() {
        return localService;
    }

    public boolean shouldSkip(Method method) {
        // Matches by name only, so every overload of a skipped name is skipped.
        return skipped.contains(method.getName());
    }
}

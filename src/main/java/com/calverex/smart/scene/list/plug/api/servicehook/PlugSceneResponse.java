package com.calverex.smart.scene.list.plug.api.servicehook;

/** The answer of a scene plug service call; DEFAULT stands for no answer. */
public class PlugSceneResponse {
    public static final PlugSceneResponse DEFAULT = new PlugSceneResponse(false);

    private final boolean success;

    public PlugSceneResponse(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}

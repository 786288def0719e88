/*
 * Holder class whose two nested interfaces both declare no methods.
 */
package com.tuya.smart.group.toolbar;

public class TuyaHomeToolbar {

    public interface IMenuClickProcessor {
    }
    public interface OnMenuClickCallback {
    }
}

/*
 * Single query reporting whether the view currently allows pulling down.
 */
package com.tuya.smart.group.device.list.base;

public interface IPullView {
    boolean canPullDown();
}

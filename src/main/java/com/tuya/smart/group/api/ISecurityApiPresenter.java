/*
 * Empty interface with no methods; it serves purely as a type.
 */
package com.tuya.smart.group.api;

public interface ISecurityApiPresenter {
}

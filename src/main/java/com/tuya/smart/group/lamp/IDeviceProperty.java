/*
 * Marker interface declaring no members, so implementing it adds no behavior.
 */
package com.tuya.smart.group.lamp;

public interface IDeviceProperty {


}

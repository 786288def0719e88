/*
 * Declares one operation that adds a device by id to a group within a house.
 */
package com.tuya.smart.panel.kaegroup.model;

public interface IKAGroupDeviceListModel  {
    void addDeviceToGroup(long groupId, String devId, long houseId);
}

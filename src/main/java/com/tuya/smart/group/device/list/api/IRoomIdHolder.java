/*
 * Read and write access to a room id held as a boxed Long, which admits null.
 */
package com.tuya.smart.group.device.list.api;

public interface IRoomIdHolder {
    Long getRoomId();

    void setRoomId(Long roomId);
}

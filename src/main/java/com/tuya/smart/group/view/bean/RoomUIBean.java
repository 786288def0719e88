/*
 * Immutable room id and name; two rooms are equal only when both match.
 */
package com.tuya.smart.group.view.bean;

/** A room as the home lists show it. */
public class RoomUIBean {
    private final long roomId;
    private final String name;

    public RoomUIBean(long roomId, String name) {
        this.roomId = roomId;
        this.name = name;
    }

    public long getRoomId() { return roomId; }
    public String getName() { return name; }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoomUIBean && ((RoomUIBean) o).roomId == roomId && ((RoomUIBean) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        // Hashing the id alone stays consistent with equals, since equal rooms share an id; rooms
        // with the same id but different names share a hash.
        return Long.hashCode(roomId);
    }
}

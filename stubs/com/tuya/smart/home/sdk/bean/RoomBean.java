package com.tuya.smart.home.sdk.bean;

import java.io.Serializable;

/** Stand-in for the home SDK's room bean. */
public class RoomBean implements Serializable {
    public long roomId;
    public String name;

    public long getRoomId() { return roomId; }
    public String getName() { return name; }
}

package com.tuya.smart.android.user.bean;

/** Stand-in for the SDK's signed-in user bean (seed key "user"). */
public class User {
    public String uid;
    public String username;
    public String nickName;

    public String getUid() { return uid; }
    public String getUsername() { return username; }
    public String getNickName() { return nickName; }
}

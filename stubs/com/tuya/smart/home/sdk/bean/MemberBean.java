package com.tuya.smart.home.sdk.bean;

/** Stand-in for the home SDK's member bean: one member of a home (seed key "members"). */
public class MemberBean {
    public long memberId;
    public long homeId;
    public String nickName;
    public String account;
    public boolean admin;
    public String headPic;
    public String uid;
    public int memberStatus;
    public int role;

    public long getMemberId() { return memberId; }
    public long getHomeId() { return homeId; }
    public String getNickName() { return nickName; }
    public String getAccount() { return account; }
    public boolean isAdmin() { return admin; }
    public String getHeadPic() { return headPic; }
    public String getUid() { return uid; }
    public int getMemberStatus() { return memberStatus; }
    public int getRole() { return role; }
}

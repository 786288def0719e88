/*
 * Serializable member record filled through its setters; only name, account and role have getters,
 * so admin, homeId, memberId, headUrl, uid and memberStatus can be set but not read back.
 */
package com.tuya.smart.family.base.bean;

import java.io.Serializable;

/** The family module's member, handed between screens as a Serializable. */
public class MemberBean implements Serializable {
    private String memberName;
    private String account;
    private boolean admin;
    private long homeId;
    private long memberId;
    private String headUrl;
    private String uid;
    private int memberStatus;
    /**
     * Index that FamilyMemberActivity.roleName turns into a label; out-of-range values are shown
     * as the bare number.
     */
    private int role;

    public String getMemberName() { return memberName; }
    public void setMemberName(String memberName) { this.memberName = memberName; }
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public void setAdmin(boolean admin) { this.admin = admin; }
    public void setHomeId(long homeId) { this.homeId = homeId; }
    public void setMemberId(long memberId) { this.memberId = memberId; }
    public void setHeadUrl(String headUrl) { this.headUrl = headUrl; }
    public void setUid(String uid) { this.uid = uid; }
    public void setMemberStatus(int memberStatus) { this.memberStatus = memberStatus; }
    public int getRole() { return role; }
    public void setRole(int role) { this.role = role; }
}

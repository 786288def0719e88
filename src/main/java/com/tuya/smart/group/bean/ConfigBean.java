/*
 * Mutable holder for configuration values: an ipc switch flag, an ipc threshold, and three strings
 * for an auth-guide category, an auth-guide url and a device-group guide url. The string fields
 * start empty rather than null, while the flag and threshold start at false and 0. Setters store
 * whatever they receive without checks, so null can still be set later.
 */
package com.tuya.smart.group.bean;

public class ConfigBean {

    private boolean ipcSwitch;

    private int ipcThreshold;
    private String authGuideCategory = "";
    private String authGuideUrl = "";
    private String deviceGroupGuideUrl = "";


    public boolean isIpcSwitch() {
        return ipcSwitch;
    }

    public void setIpcSwitch(boolean ipcSwitch) {
        this.ipcSwitch = ipcSwitch;
    }

    public int getIpcThreshold() {
        return ipcThreshold;
    }

    public void setIpcThreshold(int ipcThreshold) {
        this.ipcThreshold = ipcThreshold;
    }

    public String getAuthGuideCategory() {
        return authGuideCategory;
    }

    public void setAuthGuideCategory(String authGuideCategory) {
        this.authGuideCategory = authGuideCategory;
    }

    public String getAuthGuideUrl() {
        return authGuideUrl;
    }

    public void setAuthGuideUrl(String authGuideUrl) {
        this.authGuideUrl = authGuideUrl;
    }

    public String getDeviceGroupGuideUrl() {
        return deviceGroupGuideUrl;
    }

    public void setDeviceGroupGuideUrl(String deviceGroupGuideUrl) {
        this.deviceGroupGuideUrl = deviceGroupGuideUrl;
    }
}

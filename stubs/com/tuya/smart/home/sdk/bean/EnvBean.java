package com.tuya.smart.home.sdk.bean;

/** Stand-in for the SDK's cloud environment bean (the secret a device needs to reach the cloud). */
public class EnvBean {
    private String secket;

    public String getSecket() {
        return secket;
    }

    public void setSecket(String secket) {
        this.secket = secket;
    }
}

package com.tuya.smart.personal.base.bean;

/** One third-party integration of the "more services" list: its name, icon and link. */
public class ThirdIntegrationBean {
    public String name;
    public String iconUrl;
    public String url;
}

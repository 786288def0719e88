package com.calverex.smart.personal.account.timezone.bean;

/** The third-party integration bean under the name the more-services business parses into. */
public class ThirdIntegrationBean extends com.tuya.smart.personal.base.bean.ThirdIntegrationBean {
}

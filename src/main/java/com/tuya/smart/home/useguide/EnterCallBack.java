/*
 * Contract for ending the onboarding guide; both guide classes here implement it.
 */
package com.tuya.smart.home.useguide;

public interface EnterCallBack {
    public void finishGuide();
}

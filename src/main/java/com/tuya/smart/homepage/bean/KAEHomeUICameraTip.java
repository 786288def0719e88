/*
 * A home-screen item holding one flag, fixed at construction, that says whether it is shown.
 */
package com.tuya.smart.homepage.bean;

import com.tuya.smart.homepage.view.bean.IHomeUIItem;

public class KAEHomeUICameraTip implements IHomeUIItem {
    private boolean isShow;

    public KAEHomeUICameraTip(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }
}

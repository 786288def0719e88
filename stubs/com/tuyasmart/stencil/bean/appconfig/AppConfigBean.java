package com.tuyasmart.stencil.bean.appconfig;

/** Stand-in for the framework's app configuration: scenes on or off, and the home background. */
public class AppConfigBean {
    private boolean supportScene;
    private int appBgColor;
    private int bgHomeImage = -1;

    public AppConfigBean(boolean supportScene, int appBgColor, int bgHomeImage) {
        this.supportScene = supportScene;
        this.appBgColor = appBgColor;
        this.bgHomeImage = bgHomeImage;
    }

    public boolean isSupportScene() { return supportScene; }
    public int getAppBgColor() { return appBgColor; }
    /** A drawable id, or -1 for a plain colour background. */
    public int getBgHomeImage() { return bgHomeImage; }
}

/*
 * Holds the display state of one data-point tile, such as titles, icon glyph, online and switch
 * state, and derives its colours from that state. All instances share one static Theme, which
 * holds a four-entry icon colour palette and the colour resources for name and status text.
 * isEnable drives every colour choice: enabled tiles get the normal palette, others get the faded
 * palette or ColorUtils' disabled colour. getCopy and updateByBean move the same ten fields
 * between beans. Equality and hashing both come from the toString text, so they follow the fields
 * and the derived icon colour it prints.
 */
package com.tuya.smart.group.view.bean;

import android.text.Html;
import android.text.Spanned;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import unnamed.ColorUtils;
import unnamed.ListServiceManager;
import unnamed.R;

/**
 * 本地端数据
 */
public class ClientDpUiBean {

    /**
     * Builds a new bean field by field. isBoolDp is not among the copied fields, so the copy keeps
     * that flag's default of false.
     */
    public ClientDpUiBean getCopy(){
        ClientDpUiBean homeItemDeviceUiBean = new ClientDpUiBean();
        homeItemDeviceUiBean.setParentId(getParentId());
        homeItemDeviceUiBean.setId(getId());
        homeItemDeviceUiBean.setTitle(getTitle());
        homeItemDeviceUiBean.setIconFontContent(getIconFontContent());
        homeItemDeviceUiBean.setStatus(getStatus());
        homeItemDeviceUiBean.setOnline(isOnline());
        homeItemDeviceUiBean.setIndex(getIndex());
        homeItemDeviceUiBean.setSwitchStatus(getSwitchStatus());
        homeItemDeviceUiBean.setShowAllInfo(isShowAllInfo());
        homeItemDeviceUiBean.setDisplayStatus(getDisplayStatus());
        return homeItemDeviceUiBean;
    }

    /**
     * Overwrites this bean's fields in place from the argument, using the same field set as
     * getCopy. A null argument throws NullPointerException on the first getter call.
     */
    public void updateByBean(ClientDpUiBean homeItemDeviceUiBean) {
        this.setParentId(homeItemDeviceUiBean.getParentId());
        this.setId(homeItemDeviceUiBean.getId());
        this.setTitle(homeItemDeviceUiBean.getTitle());
        this.setIconFontContent(homeItemDeviceUiBean.getIconFontContent());
        this.setStatus(homeItemDeviceUiBean.getStatus());
        this.setOnline(homeItemDeviceUiBean.isOnline());
        this.setIndex(homeItemDeviceUiBean.getIndex());
        this.setSwitchStatus(homeItemDeviceUiBean.getSwitchStatus());
        this.setShowAllInfo(homeItemDeviceUiBean.isShowAllInfo());
        this.setDisplayStatus(homeItemDeviceUiBean.getDisplayStatus());
    }

    /**
     * Colour source shared by all beans through sTheme. Only this outer class can build one,
     * because the constructor is private.
     */
    static class Theme {

        private Theme() {
            mTitleNormalColor = R.color.ty_theme_color_b3_n2;
            mStatusNormalColor = R.color.ty_theme_color_b3_n3;
        }

        /**
         * Colour for each palette slot while a tile is enabled. Callers reduce an index modulo
         * this array's length before looking it up.
         */
        private static final String[] ICON_WHITE_COLOR = {
                "#ff60CEFF",
                "#ff44DB5E",
                "#ffFFAE89",
                "#ffFFD666"
        };

        /**
         * Each entry matches ICON_WHITE_COLOR by position: same colour digits with a lower alpha
         * prefix, used when the tile is not enabled.
         */
        private static final String[] ICON_UNABLE_COLOR = {
                "#4c60CEFF",
                "#4c44DB5E",
                "#4cFFAE89",
                "#4cFFD666"
        };

        @ColorRes
        private int mTitleNormalColor;

        @ColorRes
        private int mStatusNormalColor;

        /**
         * No bounds check here. getIconColor() in the outer class keeps the index within 0 to
         * length minus 1.
         */
        private String getIconColor(int index) {
            return ICON_WHITE_COLOR[index];
        }

        private String getIconUnableColor(int index) {
            return ICON_UNABLE_COLOR[index];
        }

        private int getIconColorCount() {
            return ICON_WHITE_COLOR.length;
        }
    }

    /**
     * Created once in the static initializer and returned as-is by getTheme, so every bean sees
     * the same Theme and palette.
     */
    private static final Theme sTheme;

    static {
        sTheme = new Theme();
    }

    String parentId;

    String id;

    String title;

    private boolean isShowAllInfo=false;

    private boolean isBoolDp =false;
    public boolean isBoolDp() {
        return isBoolDp;
    }

    public void setBoolDp(boolean boolDp) {
        isBoolDp = boolDp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    String iconFontContent;
    public String getIconFontContent() {
        return iconFontContent;
    }

    /**
     * Parses the stored icon text as HTML, so markup or entities in it become the characters the
     * icon font draws.
     */
    public Spanned getIconFontContentCode() {
        return Html.fromHtml(getIconFontContent());
    }

    public Theme getTheme() {
        return sTheme;
    }

    public void setIconFontContent(String iconFontContent) {
        this.iconFontContent = iconFontContent;
    }

    String status;
    boolean isOnline;

    int switchStatus;
    int index;

    String displayStatus;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public boolean isShowAllInfo() {
        return isShowAllInfo;
    }

    public void setShowAllInfo(boolean showAllInfo) {
        isShowAllInfo = showAllInfo;
    }


    /**
     * Both conditions must hold: online, and switchStatus exactly 0 or 1. An offline tile, or a
     * switchStatus such as 2 or -1, counts as not enabled.
     */
    public boolean isEnable() {
        return isOnline()&&(getSwitchStatus() ==1 || getSwitchStatus() ==0);
    }

    public String getIconColor() {
        // Returned unchanged when index is negative.
        String result="#FF000000";
        if (getIndex()>=0) {

            // The modulo wraps any non-negative index onto the palette. With four colours, index 5
            // gives slot 1: "#ff44DB5E" if enabled, "#4c44DB5E" if not.
            int index = getIndex() % sTheme.getIconColorCount();
            if (isEnable()) {
                result = sTheme.getIconColor(index);

            } else {
                result = sTheme.getIconUnableColor(index);
            }
        }
        return result;
    }

    public int getNameColor(){
        // Resolves the colour resource through the application context on every call. The result
        // is an ARGB int, not a resource id.
        int originalColor = ContextCompat.getColor(ListServiceManager.getAppContext(),sTheme.mTitleNormalColor);
        if (isEnable()) {
            return originalColor;
        } else {
            return ColorUtils.helper.getDisabledColor(originalColor);
        }
    }

    public int getStatusColor(){
        int originalColor = ContextCompat.getColor(ListServiceManager.getAppContext(),sTheme.mStatusNormalColor);
        if (isEnable()) {
            return originalColor;
        } else {
            return ColorUtils.helper.getDisabledColor(originalColor);
        }
    }

    @Override
    public String toString() {
        // Includes the derived iconColor, so the text changes with index, online state and
        // switchStatus. isShowAllInfo and isBoolDp are not printed.
        return "HomeItemDeviceUiBean{" +
                "parentId='" + parentId + '\'' +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", iconFontContent='" + iconFontContent + '\'' +
                ", status='" + status + '\'' +
                ", isOnline=" + isOnline +
                ", switchStatus=" + switchStatus +
                ", index=" + index +
                ", iconColor=" + getIconColor() +
                ", displayStatus=" + getDisplayStatus() +
                '}';
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        // Compares toString text. Beans that differ only in isShowAllInfo or isBoolDp are equal,
        // and so is any object whose toString yields identical text.
        return this.toString().equals(obj.toString());
    }

    @Override
    public int hashCode() {
        // Matches equals because both use the same string. Changing a printed field changes the
        // hash, which matters for beans held in hash-based collections.
        return this.toString().hashCode();
    }
}

/*
 * Drives the white page by turning brightness changes and preset picks into data point maps that
 * it publishes through LampModel, which drops any code the light lacks. It also remembers the last
 * applied preset by its index in the preset list, which isItemSelected compares against.
 */
package com.tuya.feitpanel.model;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.RecommendBean;

/** The white page's light: brightness (below 0.01 switches it off) and the presets, applied in white mode. */
public class WhitePanelModel extends LampModel implements IWhitePanelModel {
    private final List<RecommendBean> mRecommends;
    /**
     * -1 means no preset is selected, and indexOf also returns -1 for a preset that is not in the
     * list.
     */
    private int mSelected = -1;

    public WhitePanelModel(Context context, String devId, long groupId, Runnable onChanged) {
        super(devId, groupId, onChanged);
        mRecommends = RecommendBean.presets(context);
    }

    @Override
    public List<RecommendBean> getRecommendList() {
        return mRecommends;
    }

    @Override
    public void applyRecommend(RecommendBean recommend) {
        mSelected = mRecommends.indexOf(recommend);
        Map<String, Object> dps = new LinkedHashMap<>();
        dps.put(SWITCH, true);
        dps.put(MODE, "white");
        dps.put(BRIGHT, scaled(BRIGHT, recommend.getBrightness()));
        // Temperature is sent only when the schema has temp_value, because scaled looks up that
        // data point's range and has none to read otherwise.
        if (has(TEMP)) {
            dps.put(TEMP, scaled(TEMP, recommend.getTemperature()));
        }
        publish(dps);
    }

    @Override
    public boolean isItemSelected(int index) {
        return index == mSelected;
    }

    @Override
    public void clearSelection() {
        mSelected = -1;
    }

    @Override
    public void setBrightnessPercent(float percent) {
        Map<String, Object> dps = new LinkedHashMap<>();
        // A share below 0.01 turns the light off and sends no brightness. For a bright_value range
        // of 10 to 1000, 0.005 publishes only the switch off, while 0.5 publishes on with max(10,
        // 500) = 500.
        dps.put(SWITCH, percent >= 0.01f);
        if (percent >= 0.01f) {
            dps.put(BRIGHT, scaled(BRIGHT, percent));
        }
        publish(dps);
    }

    @Override
    public boolean isColorMode() {
        // Reads the mode the device or group last reported, not a value kept here.
        return "colour".equals(value(MODE));
    }
}

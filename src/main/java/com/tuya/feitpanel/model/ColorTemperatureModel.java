package com.tuya.feitpanel.model;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.RecommendBean;

/** The tunable page's light: its colour temperature (0 warm to 1 cool), set in white mode, and the presets it offers. */
public class ColorTemperatureModel extends LampModel implements IColorTemperatureModel {
    private final List<RecommendBean> mRecommends;

    public ColorTemperatureModel(Context context, String devId, long groupId, Runnable onChanged) {
        super(devId, groupId, onChanged);
        mRecommends = RecommendBean.presets(context);
    }

    @Override
    public void setTemperaturePercent(float percent) {
        Map<String, Object> dps = new LinkedHashMap<>();
        dps.put(SWITCH, true);
        dps.put(MODE, "white");
        dps.put(TEMP, scaled(TEMP, percent));
        publish(dps);
    }

    /** The middle temperature. */
    @Override
    public void resetToDefault() {
        setTemperaturePercent(0.5f);
    }

    @Override
    public List<RecommendBean> getRecommendList() {
        return mRecommends;
    }

    /** The presets are applied on the white page, so none is selected here. */
    @Override
    public boolean isRecommendSelected(int index) {
        return false;
    }
}

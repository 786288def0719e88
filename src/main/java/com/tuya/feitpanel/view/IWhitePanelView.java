package com.tuya.feitpanel.view;

import java.util.List;

import unnamed.RecommendColor;

public interface IWhitePanelView {
	void updateDeviceName(String name);

	void updateRecommendList(List<RecommendColor> list);

	/**
	 * Brightness arrives with the power state so the view can render both together.
	 */
	void updateBrightnessProcess(float process, boolean on);
}

package com.tuya.feitpanel.view;

import java.util.List;

import unnamed.RecommendBean;

public interface IWhitePanelView {
	void updateDeviceName(String name);

	void updateRecommendList(List<RecommendBean> list);

	/**
	 * Brightness arrives with the colour-mode flag so the view can render both together.
	 */
	void updateBrightnessProcess(float process, boolean isColorMode);
}

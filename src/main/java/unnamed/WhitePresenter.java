/*
 * Connects the white-light page's view to a WhitePanelModel built from the devId and
 * extra_group_id arguments, with refresh passed as the model's change callback. init pushes the
 * name and presets once, and refresh redraws brightness together with the colour-mode flag each
 * time the model reports a change.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.tuya.feitpanel.model.LampModel;
import com.tuya.feitpanel.model.WhitePanelModel;
import com.tuya.feitpanel.view.IWhitePanelView;

/** The white page: shows the light's name, presets and brightness (0 when off), and sets brightness or a preset. */
public class WhitePresenter {
    private final IWhitePanelView mView;
    private final WhitePanelModel mModel;

    public WhitePresenter(Context context, IWhitePanelView view, Bundle args) {
        mView = view;
        // With no extra_group_id argument the group id falls back to -1.
        mModel = new WhitePanelModel(context, args.getString("devId"), args.getLong("extra_group_id", -1L), this::refresh);
    }

    public void init() {
        mView.updateDeviceName(mModel.name());
        mView.updateRecommendList(mModel.getRecommendList());
        refresh();
    }

    public void refresh() {
        mView.updateBrightnessProcess(mModel.isPowerOn() ? mModel.percent(LampModel.BRIGHT) : 0f, mModel.isColorMode());
    }

    public void setBrightnessPercent(float percent) {
        mModel.clearSelection();
        mModel.setBrightnessPercent(percent);
    }

    public void selectRecommend(RecommendBean bean) {
        mModel.applyRecommend(bean);
    }

    public void onDestroy() {
    }
}

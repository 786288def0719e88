/*
 * ColorTemperatureModel holds the light's state and calls refresh when it changes. init shows the
 * parts that stay fixed (the name and the preset list) once, then the live values.
 * setTemperaturePercent hands the slider's value to the model.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.tuya.feitpanel.model.ColorTemperatureModel;
import com.tuya.feitpanel.model.LampModel;
import com.tuya.feitpanel.view.IColorTemperatureView;

/** The tunable page: shows the light's name, presets, brightness and colour temperature, and sets the temperature. */
public class ColorTemperaturePresenter {
    private final IColorTemperatureView mView;
    private final ColorTemperatureModel mModel;

    public ColorTemperaturePresenter(Context context, IColorTemperatureView view, Bundle args) {
        mView = view;
        mModel = new ColorTemperatureModel(context, args.getString("devId"), args.getLong("extra_group_id", -1L),
                this::refresh);
    }

    public void init() {
        mView.updateDeviceName(mModel.name());
        mView.updateRecommendList(mModel.getRecommendList());
        refresh();
    }

    public void refresh() {
        // Brightness reads 0 while the light is off. The temperature is shown whether the light is
        // on or off.
        mView.updateBrightnessPercent(mModel.isPowerOn() ? mModel.percent(LampModel.BRIGHT) : 0f);
        mView.updateTemperaturePercent(mModel.percent(LampModel.TEMP));
    }

    public void setTemperaturePercent(float percent) {
        mModel.setTemperaturePercent(percent);
    }
}

/*
 * LampModel holds the light's state and calls refresh when that state changes; refresh turns it
 * into view updates. Every colour change goes through setColor, whether it comes from the wheel,
 * the favourites or the saturation bar. setColor sends the power switch on, colour mode and the
 * six-digit hex colour together in one publish.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.tuya.feitpanel.model.LampModel;
import com.tuya.feitpanel.view.IColorPanelView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The colour page: shows the light's name, brightness and colour (colour_data, "rrggbb"), and
 * sets a colour from the wheel or the favourites, or the saturation (0-100) of the current one.
 */
public class ColorPresenter {
    private final IColorPanelView mView;
    private final LampModel mModel;

    public ColorPresenter(Context context, IColorPanelView view, Bundle args) {
        mView = view;
        mModel = new LampModel(args.getString("devId"), args.getLong("extra_group_id", -1L), this::refresh);
    }

    public void init() {
        mView.updateDeviceName(mModel.name());
        refresh();
    }

    private int color() {
        Object hex = mModel.value(LampModel.COLOUR);
        // With no colour value the page shows white. Otherwise the first six characters are read
        // as hex, so "00ff80" gives 0x00ff80, and the value must hold at least six characters.
        return hex == null ? 0xffffff : Integer.parseInt(hex.toString().substring(0, 6), 16);
    }

    public void refresh() {
        int color = color();
        ColorBean bean = new ColorBean(color);
        // The bar shows 0 while the light is off, whatever brightness is stored.
        mView.updateBrightnessProcess(mModel.isPowerOn() ? mModel.percent(LampModel.BRIGHT) : 0f);
        mView.updateColorPanel(color, bean.getHue());
        // Saturation arrives on 0-255 and is rescaled to the view's 0-100: 255 gives 100, and 128
        // gives round(50.2) = 50.
        mView.updateSaturate(Math.round(bean.getSaturation() * 100 / 255f));
        mView.updateUsefulColorSelected(bean);
    }

    /** color is 0xRRGGBB; any alpha is dropped. */
    public void setColor(int color) {
        Map<String, Object> dps = new LinkedHashMap<>();
        dps.put(LampModel.SWITCH, true);
        dps.put(LampModel.MODE, "colour");
        // The mask keeps the colour to six hex digits: 0xff00ff00 is sent as "00ff00".
        dps.put(LampModel.COLOUR, String.format("%06x", color & 0xffffff));
        mModel.publish(dps);
    }

    public void selectColor(int color) {
        setColor(color);
    }

    public void setSaturate(int saturate) {
        // Keeps the current hue and sets value to full. On red, a saturate of 50 becomes HSV (0,
        // 0.5, 1), a pale red that setColor then publishes.
        setColor(ColorBean.hsvToRgb(new ColorBean(color()).getHue(), saturate / 100f));
    }

    public void onDestroy() {
    }
}

package unnamed;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.tuya.smart.sdk.TuyaSdk;

/** Colour conversions. */
public final class ColorUtils {
    public static final ColorUtils INSTANCE = new ColorUtils();

    private ColorUtils() {
    }

    /** The app's primary (brand) colour. */
    public int getPrimaryColor() {
        return color(R.color.color_1989FA);
    }

    public ToolbarConfig getToolbarConfig() {
        return new ToolbarConfig();
    }

    /** Toolbar texts that act (the red right text) and that are disabled. */
    public int getEnabledTextColor() {
        return color(R.color.tuya_red);
    }

    public int getDisabledTextColor() {
        return color(R.color.item_home_name_unable);
    }

    private static int color(int resId) {
        return ContextCompat.getColor(TuyaSdk.getApplication(), resId);
    }

    /** The toolbar's colours. */
    public static final class ToolbarConfig {
        public int getBackgroundColor() {
            return color(R.color.ty_theme_color_b1);
        }
    }

    /** Dark when its luminance is under one half. */
    public boolean isDarkColor(int color) {
        return (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255 < 0.5;
    }

    /** Hue (degrees), saturation and value (0 to 1) of an RGB colour; its alpha is ignored. */
    public static float[] rgbToHsv(int rgb) {
        float[] hsv = new float[3];
        Color.colorToHSV(rgb | 0xff000000, hsv);
        return hsv;
    }
}

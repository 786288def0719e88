package unnamed;

import android.graphics.Color;

/** A light's colour (UsefulColor and SelectedColorModel are this type): opaque ARGB, hue in degrees, saturation and brightness 0-255. */
public class ColorBean {
    private final int color;
    private final float[] hsv;

    public ColorBean(int rgb) {
        color = 0xff000000 | rgb;
        hsv = ColorUtils.rgbToHsv(rgb);
    }

    public int getColor() {
        return color;
    }

    public float getHue() {
        return hsv[0];
    }

    public int getSaturation() {
        return Math.round(hsv[1] * 255);
    }

    public int getBrightness() {
        return Math.round(hsv[2] * 255);
    }

    public static int hsvToRgb(float hue, float saturation) {
        return Color.HSVToColor(new float[]{hue, saturation, 1f}) & 0xffffff;
    }
}

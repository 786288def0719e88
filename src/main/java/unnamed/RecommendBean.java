/*
 * Describes one preset as a display name, an opaque ARGB card colour, and brightness and
 * temperature fractions, plus a selection flag for the page showing it; presets builds the fixed
 * set from string resources.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A recommended white-light preset (RecommendColor is this type): name, card colour, brightness and temperature (0 to 1). */
public class RecommendBean {
    private final String name;
    private final int color;
    private final float brightness;
    private final float temperature;
    /**
     * Starts false in every preset; only setSelected changes it, so a page must clear the previous
     * choice itself.
     */
    private boolean selected;

    public RecommendBean(String name, int color, float brightness, float temperature) {
        this.name = name;
        this.color = color;
        this.brightness = brightness;
        this.temperature = temperature;
    }

    /** The presets both white pages offer. */
    public static List<RecommendBean> presets(Context context) {
        // Each call makes a new list of new presets, so a selection made on one list does not show
        // in another.
        List<RecommendBean> list = new ArrayList<>();
        // Reading sits at the top of both ranges, brightness 1 and temperature 1; relax is half
        // brightness at 0.3, and night is brightness 0.1 at temperature 0.
        list.add(new RecommendBean(context.getString(R.string.panel_recommend_reading), 0xffe8f1ff, 1f, 1f));
        list.add(new RecommendBean(context.getString(R.string.panel_recommend_relax), 0xffffd9a0, 0.5f, 0.3f));
        list.add(new RecommendBean(context.getString(R.string.panel_recommend_night), 0xffffb35c, 0.1f, 0f));
        return list;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public float getBrightness() {
        return brightness;
    }

    public float getTemperature() {
        return temperature;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

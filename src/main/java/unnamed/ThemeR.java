package unnamed;

/**
 * Resource ids under the name the panel code uses; values are the generated R's.
 */
public final class ThemeR {
    private ThemeR() {
    }

    public static final class color {
        private color() {
        }

        public static final int ty_theme_color_b3_n2 = unnamed.R.color.ty_theme_color_b3_n2;
        public static final int ty_theme_color_b3_n3 = unnamed.R.color.ty_theme_color_b3_n3;
    }
}

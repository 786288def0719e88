package unnamed;

/**
 * Resource ids under the name the panel code uses; values are the generated R's.
 */
public final class HomepageR {
    private HomepageR() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int kae_homepage_guide_1 = unnamed.R.drawable.kae_homepage_guide_1;
        public static final int kae_homepage_guide_2 = unnamed.R.drawable.kae_homepage_guide_2;
        public static final int kae_homepage_guide_3 = unnamed.R.drawable.kae_homepage_guide_3;
        public static final int kae_homepage_guide_4 = unnamed.R.drawable.kae_homepage_guide_4;
        public static final int kae_homepage_guide_5 = unnamed.R.drawable.kae_homepage_guide_5;
        public static final int kae_homepage_guide_6 = unnamed.R.drawable.kae_homepage_guide_6;
        public static final int kae_homepage_guide_7 = unnamed.R.drawable.kae_homepage_guide_7;
        public static final int kae_homepage_selector_guide = unnamed.R.drawable.kae_homepage_selector_guide;
    }

    public static final class id {
        private id() {
        }

        public static final int home_ll_guide_dot = unnamed.R.id.home_ll_guide_dot;
        public static final int home_vp_guide = unnamed.R.id.home_vp_guide;
        public static final int layout_guide = unnamed.R.id.layout_guide;
    }

    public static final class layout {
        private layout() {
        }

        public static final int kae_homepage_layout_guide = unnamed.R.layout.kae_homepage_layout_guide;
    }
}

package unnamed;

/**
 * Resource ids under the name the panel code uses; values are the generated R's.
 */
public final class AppR {
    private AppR() {
    }

    public static final class string {
        private string() {
        }

        public static final int auto_test_tab_home = unnamed.R.string.auto_test_tab_home;
    }
}

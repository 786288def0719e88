package unnamed;

/**
 * Resource ids under the name the panel code uses; values are the generated R's.
 */
public final class CommonR {
    private CommonR() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int dp_40 = unnamed.R.dimen.dp_40;
    }

    public static final class id {
        private id() {
        }

        public static final int action_done = unnamed.R.id.action_done;
        public static final int ll_dp = unnamed.R.id.ll_dp;
        public static final int sb_open_clock_time = unnamed.R.id.sb_open_clock_time;
        public static final int tv_day_time = unnamed.R.id.tv_day_time;
        public static final int tv_func_name = unnamed.R.id.tv_func_name;
        public static final int tv_func_status = unnamed.R.id.tv_func_status;
        public static final int tv_icon = unnamed.R.id.tv_icon;
        public static final int tv_show_off_time = unnamed.R.id.tv_show_off_time;
        public static final int tv_show_off_tip = unnamed.R.id.tv_show_off_tip;
        public static final int tv_show_open_time = unnamed.R.id.tv_show_open_time;
        public static final int tv_show_open_tip = unnamed.R.id.tv_show_open_tip;
    }

    public static final class layout {
        private layout() {
        }

        public static final int homepage_item_dev_na_func = unnamed.R.layout.homepage_item_dev_na_func;
    }

    public static final class string {
        private string() {
        }

        public static final int nerver = unnamed.R.string.nerver;
    }
}

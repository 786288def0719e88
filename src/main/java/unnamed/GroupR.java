package unnamed;

/**
 * Resource ids under the name the panel code uses; values are the generated R's.
 */
public final class GroupR {
    private GroupR() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int dp_40 = unnamed.R.dimen.dp_40;
    }

    public static final class id {
        private id() {
        }

        public static final int ll_dp = unnamed.R.id.ll_dp;
        public static final int tv_func_name = unnamed.R.id.tv_func_name;
        public static final int tv_func_status = unnamed.R.id.tv_func_status;
        public static final int tv_icon = unnamed.R.id.tv_icon;
    }

    public static final class layout {
        private layout() {
        }

        public static final int homepage_item_dev_na_func = unnamed.R.layout.homepage_item_dev_na_func;
    }
}

package unnamed;

/**
 * Resource ids under the name the panel code uses; values are the generated R's.
 */
public final class PanelR {
    private PanelR() {
    }

    public static final class color {
        private color() {
        }

        public static final int tuya_red = unnamed.R.color.tuya_red;
    }

    public static final class id {
        private id() {
        }

        public static final int action_done = unnamed.R.id.action_done;
        public static final int et_group_name_edit = unnamed.R.id.et_group_name_edit;
        public static final int iv_light = unnamed.R.id.iv_light;
        public static final int iv_light_ic = unnamed.R.id.iv_light_ic;
        public static final int iv_select = unnamed.R.id.iv_select;
        public static final int lv_group_device_list = unnamed.R.id.lv_group_device_list;
        public static final int rv_device_type = unnamed.R.id.rv_device_type;
        public static final int srl_group_edit_container = unnamed.R.id.srl_group_edit_container;
        public static final int toolbar_menu = unnamed.R.id.toolbar_menu;
        public static final int tv_device_name = unnamed.R.id.tv_device_name;
        public static final int tv_home_operation_group_default = unnamed.R.id.tv_home_operation_group_default;
        public static final int tv_select_tip = unnamed.R.id.tv_select_tip;
        public static final int v_offline = unnamed.R.id.v_offline;
    }

    public static final class layout {
        private layout() {
        }

        public static final int kae_activity_group_edit = unnamed.R.layout.kae_activity_group_edit;
        public static final int kae_activity_group_select_type = unnamed.R.layout.kae_activity_group_select_type;
        public static final int kae_device_list_item = unnamed.R.layout.kae_device_list_item;
    }

    public static final class string {
        private string() {
        }

        public static final int clock_timer_everyday = unnamed.R.string.clock_timer_everyday;
        public static final int clock_timer_weekEND = unnamed.R.string.clock_timer_weekEND;
        public static final int clock_timer_weekday = unnamed.R.string.clock_timer_weekday;
        public static final int group_create = unnamed.R.string.group_create;
        public static final int group_title_select_device = unnamed.R.string.group_title_select_device;
        public static final int loading = unnamed.R.string.loading;
        public static final int timer_am = unnamed.R.string.timer_am;
        public static final int timer_pm = unnamed.R.string.timer_pm;
        public static final int ty_group_no_device = unnamed.R.string.ty_group_no_device;
    }
}

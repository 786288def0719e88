package unnamed;

/**
 * Resource ids under the name the panel code uses; values are the generated R's.
 */
public final class DeviceConfigR {
    private DeviceConfigR() {
    }

    public static final class color {
        private color() {
        }

        public static final int color_1989FA = unnamed.R.color.color_1989FA;
        public static final int config_495054 = unnamed.R.color.config_495054;
    }

    public static final class id {
        private id() {
        }

        public static final int tvDeviceStateDesc = unnamed.R.id.tvDeviceStateDesc;
    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_bluescan_device_not_find = unnamed.R.layout.fragment_bluescan_device_not_find;
    }

    public static final class string {
        private string() {
        }

        public static final int ty_activator_reset_guide_text1 = unnamed.R.string.ty_activator_reset_guide_text1;
        public static final int ty_activator_reset_guide_text1_link = unnamed.R.string.ty_activator_reset_guide_text1_link;
    }
}

package unnamed;

import com.tuya.smart.sdk.bean.DeviceBean;

/** Light helpers for the home list. */
public final class LampUtils {
    /** Brightness data point and its raw range. */
    public static final String DP_BRIGHT = "3";
    public static final int BRIGHT_MIN = 25;
    public static final int BRIGHT_MAX = 255;

    private LampUtils() {
    }

    /** A lamp by its UI type, or by a UI name that names a light kind. */
    public static boolean isLamp(String uiType, String uiName) {
        if ("lamp".equals(uiType)) {
            return true;
        }
        return uiName != null && (uiName.contains("white") || uiName.contains("color") || uiName.contains("tunable"));
    }

    /**
     * The brightness as a percent text, e.g. raw 140 gives "50%"; "" when the device has no
     * brightness. Throws when the value is not a number.
     */
    public static String getPercent(DeviceBean dev) {
        Object value = dev.getDps().get(DP_BRIGHT);
        if (value == null) {
            return "";
        }
        int raw = ((Number) value).intValue();
        return (int) Math.ceil((raw - BRIGHT_MIN) * 100f / (BRIGHT_MAX - BRIGHT_MIN)) + "%";
    }
}

package unnamed;

/** Progress values: kept within 0 to 1, to two decimals. */
public final class ProgressUtils {
    private ProgressUtils() {
    }

    public static float normalize(float process) {
        return Math.round(Math.max(0f, Math.min(1f, process)) * 100) / 100f;
    }
}

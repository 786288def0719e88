package unnamed;

/** The obfuscation call train under its in-app name: no-op members, as called. */
public final class TraceHelper {
    private TraceHelper() {
    }

    public static void log(int i) {
    }

    public static void print() {
    }

    public static void record() {
    }

    public static void recordValue(int i) {
    }

    public static void trace() {
    }

    public static void traceValue(int i) {
    }
}

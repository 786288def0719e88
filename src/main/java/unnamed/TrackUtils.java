package unnamed;

/** Usage events for the analytics service, which this app does not include: events are dropped. */
public final class TrackUtils {
    private TrackUtils() {
    }

    public static void event(String eventId) {
    }
}

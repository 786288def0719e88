package unnamed;

/**
 * Resource ids under the name the panel code uses; values are the generated R's.
 */
public final class MessageR {
    private MessageR() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int personal_activity_message_expired = unnamed.R.layout.personal_activity_message_expired;
    }
}

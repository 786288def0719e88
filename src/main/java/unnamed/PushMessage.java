package unnamed;

import android.os.Bundle;

/** One incoming push: its sender and data bundle. */
public class PushMessage {
    private final String from;
    private final Bundle data;

    public PushMessage(String from, Bundle data) {
        this.from = from;
        this.data = data;
    }

    public String getFrom() {
        return from;
    }

    public Bundle getData() {
        return data;
    }

    /** The text to show: the data's "message", else its "title". */
    public String getText() {
        String text = data.getString("message");
        return text != null ? text : data.getString("title");
    }
}

package unnamed;

import android.os.Bundle;

/** One incoming push: its data bundle (the sender is not shown, so not kept). */
public class PushMessage {
    private final Bundle data;

    public PushMessage(String from, Bundle data) {
        this.data = data;
    }

    /** The text to show: the data's "message", else its "title". */
    public String getText() {
        String text = data.getString("message");
        return text != null ? text : data.getString("title");
    }
}

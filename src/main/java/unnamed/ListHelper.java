package unnamed;

/** A list's helper resources; this app's lists hold none to release. */
public class ListHelper {
    public void release() {
    }
}

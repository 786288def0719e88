package unnamed;

import android.widget.ImageView;

/**
 * Loads device icons into views. Icons live on the device cloud, which is not reached here, so a
 * request leaves the view's own placeholder in place.
 */
public class ImageLoader {
    private static final ImageLoader sInstance = new ImageLoader();

    public static ImageLoader getInstance() {
        return sInstance;
    }

    public Request load(String url) {
        return new Request(url);
    }

    public static class Request {
        Request(String url) {
        }

        /** Leaves the view's placeholder: the cloud's icons are not fetched. */
        public void into(ImageView view) {
        }
    }
}

package unnamed;

/**
 * Resource ids under the name the panel code uses; values are the generated R's.
 */
public final class LoginR {
    private LoginR() {
    }

    public static final class id {
        private id() {
        }

        public static final int toolbar_title = unnamed.R.id.toolbar_title;
    }

    public static final class layout {
        private layout() {
        }

        public static final int login_activity_qrcode_failed = unnamed.R.layout.login_activity_qrcode_failed;
    }

    public static final class string {
        private string() {
        }

        public static final int login_qr_app_info = unnamed.R.string.login_qr_app_info;
    }
}

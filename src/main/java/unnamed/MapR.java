package unnamed;

/**
 * Resource ids under the name the panel code uses; values are the generated R's.
 */
public final class MapR {
    private MapR() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_search = unnamed.R.drawable.ic_search;
        public static final int map_show_location_pop = unnamed.R.drawable.map_show_location_pop;
        public static final int tysmart_back = unnamed.R.drawable.tysmart_back;
    }

    public static final class id {
        private id() {
        }

        public static final int geofence_search = unnamed.R.id.geofence_search;
        public static final int geofence_search_icon = unnamed.R.id.geofence_search_icon;
        public static final int iv_location = unnamed.R.id.iv_location;
        public static final int main_content = unnamed.R.id.main_content;
        public static final int tv_show_location = unnamed.R.id.tv_show_location;
    }

    public static final class layout {
        private layout() {
        }

        public static final int geofence_map_layout = unnamed.R.layout.geofence_map_layout;
    }

    public static final class string {
        private string() {
        }

        public static final int next = unnamed.R.string.next;
        public static final int ty_geofence_maptitle = unnamed.R.string.ty_geofence_maptitle;
        public static final int ty_request_location_permission_fail = unnamed.R.string.ty_request_location_permission_fail;
        public static final int ty_tool_integration_tip = unnamed.R.string.ty_tool_integration_tip;
    }
}

package unnamed;

/** ActivityUtils under the name some callers use. */
public class ActivityLauncher extends ActivityUtils {
}

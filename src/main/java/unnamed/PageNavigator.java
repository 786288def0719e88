package unnamed;

/** ActivityUtils under the name some callers use. */
public class PageNavigator extends ActivityUtils {
}

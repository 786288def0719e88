package unnamed;

/** ActivityUtils under the name some callers use. */
public class Navigator extends ActivityUtils {
}

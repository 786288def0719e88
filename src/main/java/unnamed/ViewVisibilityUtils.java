package unnamed;

/** ViewUtils under the name some callers use. */
public class ViewVisibilityUtils extends ViewUtils {
}

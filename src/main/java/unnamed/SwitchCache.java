package unnamed;

/** FlagCache under the name the app's feature switches use. */
public class SwitchCache extends FlagCache {
}

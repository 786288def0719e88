package unnamed;

/** One spot a home page guide mask points at; the app's pages offer none. */
public class GuideMaskItem {
}

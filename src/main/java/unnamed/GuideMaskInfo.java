package unnamed;

/** A guide mask layer to show over the home page; the app shows none. */
public class GuideMaskInfo {
}

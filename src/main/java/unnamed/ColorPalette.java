package unnamed;

/** The favourite colours of the colour page. */
public final class ColorPalette {
    private ColorPalette() {
    }

    public static final int[] COLORS = {0xffff0000, 0xffff8000, 0xffffff00, 0xff00ff00, 0xff00ffff, 0xff0000ff,
            0xff8000ff, 0xffff00ff};
}

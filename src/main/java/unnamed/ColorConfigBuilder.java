package unnamed;

/** The app-wide colour set MenuSettings.applyTheme derives from the current theme. */
public final class ColorConfigBuilder {
    /** The last applied set: white, black, main, accent, translucent. */
    public static int[] applied = new int[5];
    private final int[] colors = new int[5];

    public ColorConfigBuilder setWhiteColor(int c) {
        colors[0] = c;
        return this;
    }

    public ColorConfigBuilder setBlackColor(int c) {
        colors[1] = c;
        return this;
    }

    public ColorConfigBuilder setMainColor(int c) {
        colors[2] = c;
        return this;
    }

    public ColorConfigBuilder setAccentColor(int c) {
        colors[3] = c;
        return this;
    }

    public ColorConfigBuilder setTranslucentColor(int c) {
        colors[4] = c;
        return this;
    }

    public void apply() {
        applied = colors.clone();
    }
}

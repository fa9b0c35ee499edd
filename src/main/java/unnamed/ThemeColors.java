/*
 * Maps a WidgetTheme's colours onto the names the screens use. Several getters share one source:
 * the bar and navigation bar both return the toolbar background, and the alternative navigation
 * bar and base colour both return the play background.
 */
package unnamed;

/**
 * The screen colours of one theme (bars, title, content, accent, icons), read from its
 * WidgetTheme. {@link #current} gives those of MenuSettings.currentTheme.
 */
public final class ThemeColors {
    private final WidgetTheme theme;

    public ThemeColors(WidgetTheme theme) {
        this.theme = theme;
    }

    /** The current theme's colours, or null before MenuSettings has loaded a theme. */
    public static ThemeColors current(android.content.Context context) {
        // Builds a new wrapper around the theme current at the time of the call, so it does not
        // follow later theme changes.
        return MenuSettings.currentTheme == null ? null : new ThemeColors(MenuSettings.currentTheme);
    }

    /** Number of equalizer bands a preset holds (gains and band flags). */
    public static int bandCount() {
        return 5;
    }

    /** 0: light screen with black icons; 1: dark screen with white icons. */
    public int getMode() {
        // Style 0 gives mode 0; every other style value, not only 1, gives mode 1.
        return theme.getThemeStyle() == 0 ? 0 : 1;
    }

    public int getBarColor() {
        return theme.getToolbarBgColor();
    }

    public int getNavigationBarColor() {
        return theme.getToolbarBgColor();
    }

    public int getAltNavigationBarColor() {
        return theme.getPlayBgColor();
    }

    public int getTitleTextColor() {
        return theme.getTitleTextColor();
    }

    public int getTextColor() {
        return theme.getMainTextColor();
    }

    public int getSecondaryTextColor() {
        return theme.getLabelDefaultTextColor();
    }

    public int getBackgroundColor() {
        return theme.getMainBgColor();
    }

    public int getBaseColor() {
        return theme.getPlayBgColor();
    }

    public int getAccentColor() {
        return theme.getBrightColor();
    }

    public int getHighlightColor() {
        return theme.getLabelSelectTextColor();
    }

    public int getButtonBackgroundRes() {
        return DrawableIds2.press_bg;
    }

    public int getDialogButtonBackgroundRes() {
        return DrawableIds2.press_bg;
    }

    public int getMenuIconRes() {
        // Black menu icon for mode 0 themes, white for all others.
        return getMode() == 0 ? DrawableIds.icon_menu_black : DrawableIds.icon_menu_white;
    }
}

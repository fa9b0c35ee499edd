/*
 * Loads the settings and the derived theme state into static fields that every screen reads. init
 * must run before themeColors is used, and BaseActivity calls it whenever themeColors is still
 * null. loadTheme refreshes only the selection and the colours after a theme change.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * What the screens need besides {@link MenuSettings}, which holds the settings themselves (theme
 * index, current theme, presets and selection, flags). Only the current theme's screen colours
 * and the system theme live here.
 */
public final class AppConfig {
    /** Screen colours of the current theme (MenuSettings.currentTheme). */
    public static ThemeColors themeColors;
    /** The system's night-mode bits when the settings were loaded; stored as system_theme on leaving. */
    public static int systemTheme;

    private AppConfig() {
    }

    /** Loads the settings, the theme and the presets. */
    public static void init(Context context) {
        MenuSettings.loadSettings(context);
        MenuSettings.refreshPresets(context);
        // Masking with UI_MODE_NIGHT_MASK keeps only the night bits (NIGHT_NO, NIGHT_YES or
        // NIGHT_UNDEFINED) and drops the UI type bits.
        systemTheme = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        themeColors = ThemeColors.current(context);
    }

    /** Re-reads the stored theme index and its colours. */
    public static void loadTheme(Context context) {
        MenuSettings.reloadSelection(context);
        themeColors = ThemeColors.current(context);
    }
}

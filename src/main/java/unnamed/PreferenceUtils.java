/*
 * Reads and writes the chosen theme index in its own private preferences file. An index never
 * saved reads as 0, and a save shows in memory at once, reaching disk in the background.
 */
package unnamed;

import android.content.Context;

/** The stored theme index ("theme_index" in setting_preference). */
public final class PreferenceUtils {
    static final String PREFS = "setting_preference";
    static final String KEY_THEME = "theme_index";

    private PreferenceUtils() {
    }

    public static int getThemeIndex(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_THEME, 0);
    }

    public static void saveThemeIndex(Context context, int index) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_THEME, index).apply();
    }
}

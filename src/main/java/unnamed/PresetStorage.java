/*
 * Stores the selected preset as a position in the sorted list, not as a preset id, in its own
 * preferences file. A position never saved reads as 0, the first preset.
 */
package unnamed;

import android.content.Context;

/** The stored preset selection (index into the presets in sort order). */
public final class PresetStorage {
    static final String PREFS = "preset_preference";
    static final String KEY_INDEX = "preset_index";

    private PresetStorage() {
    }

    public static void saveSelectedIndex(Context context, int index) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_INDEX, index).apply();
    }

    public static int getSelectedIndex(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_INDEX, 0);
    }
}

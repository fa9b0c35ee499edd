/*
 * Reads and writes equalizer state shared by the service and the menu: the preset selection is
 * passed to PresetStorage, the modified flag lives under preset_modified in the
 * PreferenceUtils.PREFS file, and the ten-band switch is read from TenBandEqSetting.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored equalizer state shared by the service and the menu: the selected preset (the one
 * selection PresetStorage keeps), whether the bands were changed after picking it, and the
 * ten-band switch (TenBandEqSetting's).
 */
public final class SettingsStore {
    static final String KEY_MODIFIED = "preset_modified";

    private SettingsStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PreferenceUtils.PREFS, Context.MODE_PRIVATE);
    }

    public static int getSelectedPosition(Context context) {
        return PresetStorage.getSelectedIndex(context);
    }

    public static void saveSelectedPosition(Context context, int position) {
        PresetStorage.saveSelectedIndex(context, position);
    }

    public static boolean isModified(Context context) {
        // Defaults to false when never written.
        return prefs(context).getBoolean(KEY_MODIFIED, false);
    }

    public static void setModified(Context context, boolean modified) {
        // apply writes to disk in the background, but an isModified right after it in the same
        // process already sees the new value.
        prefs(context).edit().putBoolean(KEY_MODIFIED, modified).apply();
    }

    public static boolean isTenBandEnabled(Context context) {
        // A null context returns false instead of reaching TenBandEqSetting.
        return context != null && TenBandEqSetting.isEnabled(context);
    }
}

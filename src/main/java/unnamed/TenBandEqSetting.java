/*
 * Stores the ten-band switch as a boolean under is_ten_band in the setting_preference file,
 * defaulting to false.
 */
package unnamed;

import android.content.Context;

/** The ten-band equalizer setting (Android 10+), stored in setting_preference. */
public final class TenBandEqSetting {
    public static final String KEY = "is_ten_band";

    private TenBandEqSetting() {
    }

    public static boolean isEnabled(Context context) {
        return context.getSharedPreferences("setting_preference", Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    public static void setEnabled(Context context, boolean enabled) {
        // apply saves in the background; isEnabled in the same process reads the new value at
        // once.
        context.getSharedPreferences("setting_preference", Context.MODE_PRIVATE).edit().putBoolean(KEY, enabled).apply();
    }
}

/*
 * Reads and writes the effect switches in one private preferences file. Each call fetches the
 * file, and writes are applied asynchronously with apply(). With nothing stored, the defaults are
 * open true, bass and virtualizer 1, volume 0 and marquee false. setModes writes all three modes
 * in one edit, so a reader sees either all of the new values or none.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored effect switches: whether the effect was left open, the bass boost, virtualizer and
 * volume boost switches (0 off, 1 on) and the marquee switch the screen sends.
 */
public final class EffectConfig {
    static final String PREFS = "eq_effect_config";

    private EffectConfig() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setOpen(Context context, boolean open) {
        prefs(context).edit().putBoolean("open", open).apply();
    }

    public static boolean isOpen(Context context) {
        // The default of true means a fresh install treats the effect as left open.
        // EqAudioEffect.restoreState copies this value into enabled.
        return prefs(context).getBoolean("open", true);
    }

    public static int bassMode(Context context) {
        return prefs(context).getInt("bass_mode", 1);
    }

    public static int virtualizerMode(Context context) {
        return prefs(context).getInt("virtualizer_mode", 1);
    }

    public static int volumeMode(Context context) {
        return prefs(context).getInt("volume_mode", 0);
    }

    public static void setModes(Context context, int bass, int virtualizer, int volume) {
        prefs(context).edit().putInt("bass_mode", bass).putInt("virtualizer_mode", virtualizer)
                .putInt("volume_mode", volume).apply();
    }

    public static void setMarquee(Context context, boolean on) {
        prefs(context).edit().putBoolean("marquee", on).apply();
    }

    public static boolean isMarquee(Context context) {
        return prefs(context).getBoolean("marquee", false);
    }
}

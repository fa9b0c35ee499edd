/*
 * Reads and writes equalizer state in one private SharedPreferences file through static helpers.
 * Band levels and strengths are stored once per output: the key gets a "_speaker" or "_routed"
 * suffix. Int arrays are stored as comma-joined strings, so join and split must stay inverse to
 * each other. Writers and readers choose the output differently: saveBands asks OutputStateHolder
 * for it when it saves, while every reader takes the output as an argument.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored equalizer state: band levels, bass and virtualizer strengths, kept apart for the
 * speaker and for a routed output (headset), the last output state and custom mode with its
 * per-band flags (1 = band on).
 */
public final class EqPreferences {
    static final String PREFS = "eq_preferences";

    private EqPreferences() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Builds the output part of a key; for example "bands" + suffix(true) gives "bands_routed".
     */
    private static String suffix(boolean routed) {
        return routed ? "_routed" : "_speaker";
    }

    /** Stores the levels for the output the effect is on now ({@link OutputStateHolder}). */
    public static void saveBands(Context context, int[] bands) {
        // The output comes from the holder at the moment of the call, so levels saved just after
        // an output switch land under the new output's key.
        prefs(context).edit().putString("bands" + suffix(OutputStateHolder.getInstance().isRouted()),
                join(bands)).apply();
    }

    /** The stored levels for that output, or null when none are stored. */
    public static int[] bands(Context context, boolean routed) {
        String s = prefs(context).getString("bands" + suffix(routed), null);
        // A stored empty string gives an empty array, not null, because split returns new int[0]
        // for it.
        return s == null ? null : split(s);
    }

    public static void saveStrengths(Context context, boolean routed, int bass, int virtualizer) {
        prefs(context).edit().putInt("bass" + suffix(routed), bass)
                .putInt("virtualizer" + suffix(routed), virtualizer).apply();
    }

    /** The stored strength for that output, or fallback when none is stored. */
    public static int bass(Context context, boolean routed, int fallback) {
        return prefs(context).getInt("bass" + suffix(routed), fallback);
    }

    public static int virtualizer(Context context, boolean routed, int fallback) {
        return prefs(context).getInt("virtualizer" + suffix(routed), fallback);
    }

    public static void saveOutputState(Context context, boolean routed) {
        prefs(context).edit().putBoolean("routed", routed).apply();
    }

    public static boolean outputState(Context context) {
        // With nothing stored, the output counts as the speaker.
        return prefs(context).getBoolean("routed", false);
    }

    /** Custom mode: the bands were changed after the preset was picked (SettingsStore). */
    public static boolean isCustom(Context context) {
        return SettingsStore.isModified(context);
    }

    /** Per-band flags of custom mode; every band is on until flags are stored. */
    public static int[] levels(Context context) {
        String s = prefs(context).getString("custom_flags", null);
        if (s != null) {
            return split(s);
        }
        // Holds MAX_BANDS entries, all set to 1, so every band counts as on.
        int[] all = new int[EqAudioEffect.MAX_BANDS];
        java.util.Arrays.fill(all, 1);
        return all;
    }

    /**
     * Writes values with a comma between each; {-300, 0, 450} becomes "-300,0,450", and an empty
     * array becomes "".
     */
    static String join(int[] values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) sb.append(',');
            sb.append(values[i]);
        }
        return sb.toString();
    }

    static int[] split(String s) {
        // Needed for round trips: "".split(",") returns one empty part, and parseInt would throw
        // on it.
        if (s.isEmpty()) return new int[0];
        String[] parts = s.split(",");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // Spaces around a number are allowed; any other non-numeric part throws
            // NumberFormatException.
            values[i] = Integer.parseInt(parts[i].trim());
        }
        return values;
    }
}

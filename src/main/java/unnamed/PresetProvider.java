/*
 * Opens a fresh PresetDatabase for each read and closes it in finally, so no connection outlives
 * the call; the list it returns is already fully built.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/** Reads the stored presets (PresetDatabase) in sort order, as a new list on each call. */
public final class PresetProvider {
    private PresetProvider() {
    }

    public static List<ItemModel> get(Context context) {
        PresetDatabase db = new PresetDatabase(context);
        try {
            return db.loadPresets();
        } finally {
            db.close();
        }
    }
}

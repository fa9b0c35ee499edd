/*
 * ContextCompat.getColor resolves against the context's theme on newer Android versions. Pass a
 * themed context when the colour depends on the theme.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Resolves a colour resource id to its ARGB value through the given context. */
public final class ColorLookup {
    private ColorLookup() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}

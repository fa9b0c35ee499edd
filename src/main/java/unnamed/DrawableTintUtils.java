/*
 * mutate() gives the drawable its own state before DrawableCompat.wrap. Setting the tint colour
 * resolved from colorRes then changes only this copy. Callers must use the returned drawable, not
 * the one they passed in.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/** Tints a drawable without touching other users of the same resource. */
public final class DrawableTintUtils {
    private DrawableTintUtils() {
    }

    public static Drawable tint(Context context, Drawable drawable, int colorRes) {
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, ContextCompat.getColor(context, colorRes));
        return tinted;
    }
}

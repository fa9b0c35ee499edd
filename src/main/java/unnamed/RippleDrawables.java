/*
 * Builds a fresh ripple drawable on each call, for menu-row touch feedback.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

/** Touch feedback in a theme colour for the menu rows. */
public final class RippleDrawables {
    private RippleDrawables() {
    }

    /** A new ripple (one per view) in the given colour at half opacity over a transparent row. */
    public static Drawable create(int color) {
        // Keeps the colour's red, green and blue but sets alpha to 0x80, so 0xFF2196F3 becomes
        // 0x802196F3.
        int ripple = Color.argb(0x80, Color.red(color), Color.green(color), Color.blue(color));
        // With no content layer the row stays see-through; the white mask keeps the ripple within
        // the view's bounds.
        return new RippleDrawable(ColorStateList.valueOf(ripple), null, new ColorDrawable(Color.WHITE));
    }
}

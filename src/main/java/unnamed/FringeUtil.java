/*
 * Reads the top safe inset of the display cutout from the activity's decor view, and gives 0
 * whenever no cutout can be known.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/** Height of the display cutout ("fringe", notch) at the top of the screen, in pixels. */
public final class FringeUtil {
    private FringeUtil() {
    }

    public static int getFringeHeight(Activity activity) {
        // Cutout insets exist only from Android P (API 28), so earlier releases always get 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return 0;
        // getRootWindowInsets is null while the decor view is not attached, so a call made too
        // early also gives 0.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }
}

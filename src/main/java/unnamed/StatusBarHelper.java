/*
 * Sets the status and navigation bar icon appearance of an activity's window.
 */
package unnamed;

import android.app.Activity;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Status bar icon colour. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /** Dark status bar icons on a light theme (light = true), light icons otherwise. */
    public static void setLightStatusBar(Activity activity, boolean light) {
        // Returns silently for a null activity or one whose window is not available yet.
        if (activity == null || activity.getWindow() == null) return;
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(light);
        // The navigation bar follows the same setting, so both bars get dark icons when light is
        // true.
        controller.setAppearanceLightNavigationBars(light);
    }
}

/*
 * Exposes the notification small icon from the equalizer.bassbooster R class as a static field.
 */
package unnamed;

import equalizer.bassbooster.R;

/** The service's notification icon. */
public final class LibDrawableIds {
    public static final int ic_lib_notification_small_icon = R.drawable.ic_lib_notification_small_icon;

    private LibDrawableIds() {
    }
}

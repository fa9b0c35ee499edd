/*
 * Builds broadcast intents scoped with setPackage to this app's own package name, so only
 * receivers inside this package can get them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** Broadcasts that the widgets and the service send to this app only. */
public final class WidgetIntents {

    private WidgetIntents() {
    }

    /** An intent for {@code action}, limited to this app's package. */
    public static Intent build(Context context, String action) {
        return new Intent(action).setPackage(context.getPackageName());
    }
}

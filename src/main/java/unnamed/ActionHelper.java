/*
 * A stateless singleton whose getConfig passes the context straight to ThemeSettings.getInstance,
 * so every caller gets whatever that factory returns.
 */
package unnamed;

import android.content.Context;

/** The widgets' way to the service's action names: the same names as {@link ThemeSettings}. */
public final class ActionHelper {
    public static final ActionHelper INSTANCE = new ActionHelper();

    private ActionHelper() {
    }

    public ThemeSettings getConfig(Context context) {
        return ThemeSettings.getInstance(context);
    }
}

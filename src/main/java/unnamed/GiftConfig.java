/*
 * Offers the gift entry only when the resource named by PromotionManager.DEFAULT_APP_LIST can be
 * found; a null context always gives false.
 */
package unnamed;

import android.content.Context;

/** Whether the gift entry is offered at all: the app must ship an app list. */
public final class GiftConfig {

    private GiftConfig() {
    }

    public static boolean isEnabled(Context context) {
        return context != null && PromotionManager.class.getResource(PromotionManager.DEFAULT_APP_LIST) != null;
    }
}

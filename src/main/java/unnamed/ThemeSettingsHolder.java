/*
 * Keeps one process-wide on/off flag for the effect; notify updates it and persists it through
 * EffectConfig, while isEnabled reads the cached value from any thread. attach and detach take the
 * service but keep no state.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the effect's last reported on/off state. MainService attaches itself in onCreate, detaches
 * in onDestroy (nothing here keeps the service), and reports each switch change through
 * {@link #notify(Context, boolean)}, which also stores it (EffectConfig open flag).
 */
public final class ThemeSettingsHolder {
    private static final ThemeSettingsHolder INSTANCE = new ThemeSettingsHolder();

    /**
     * Volatile, so a value written by notify on one thread is seen by isEnabled on another; false
     * until the first notify.
     */
    private volatile boolean enabled;

    private ThemeSettingsHolder() {
    }

    public static ThemeSettingsHolder getInstance() {
        return INSTANCE;
    }

    public void attach(Context service) {
    }

    public void detach(Context service) {
    }

    public void notify(Context context, boolean enabled) {
        this.enabled = enabled;
        EffectConfig.setOpen(context, enabled);
    }

    public boolean isEnabled() {
        return enabled;
    }
}

/*
 * Builds the broadcast action names for the service's notification buttons and other events by
 * appending a fixed suffix to a prefix. getInstance creates one shared instance on its first call
 * from that context's package name and reuses it, so later contexts do not change the prefix.
 * holder keeps a second instance whose prefix is empty, so its getters return the bare suffixes.
 * isDarkTheme reads the current theme and does not depend on the prefix.
 */
package unnamed;

import android.content.Context;

/**
 * The action names of the service's notification buttons and broadcasts (toggle, stop, previous
 * and next preset, bass and virtualizer up/down, refresh, close), built on the app's package name
 * like the other actions of the app. {@link #holder} gives the settings of the current theme
 * (dark or light icons).
 */
public final class ThemeSettings {

    public static final ThemeSettingsHolder holder = new ThemeSettingsHolder();

    private static ThemeSettings instance;

    private final String prefix;

    private ThemeSettings(String prefix) {
        this.prefix = prefix;
    }

    public static synchronized ThemeSettings getInstance(Context context) {
        if (instance == null) {
            // Created lazily under the class lock, so concurrent first calls still share one
            // instance.
            instance = new ThemeSettings(context.getPackageName());
        }
        return instance;
    }

    /**
     * The prefix is joined with no separator: for a prefix p this returns p immediately followed
     * by notify_toggle_action9.
     */
    public String getToggleAction() { return prefix + "notify_toggle_action9"; }
    public String getStopAction() { return prefix + "notify_stop_action9"; }
    public String getPrevAction() { return prefix + "notify_prev_preset_action9"; }
    public String getNextAction() { return prefix + "notify_next_preset_action9"; }
    public String getBassDownAction() { return prefix + "notify_bass_down_action9"; }
    public String getBassUpAction() { return prefix + "notify_bass_up_action9"; }
    public String getVirtDownAction() { return prefix + "notify_virtualizer_down_action9"; }
    public String getVirtUpAction() { return prefix + "notify_virtualizer_up_action9"; }
    public String getRefreshAction() { return prefix + "eq_refresh_action9"; }
    public String getCloseAction() { return prefix + "eq_service_closed_action9"; }

    /**
     * A dark theme is one of WidgetThemeFactory's createDarkTheme family (style 0, black icons);
     * MenuSettings picks its preset icon set by it.
     */
    public boolean isDarkTheme() {
        WidgetTheme theme = MenuSettings.currentTheme;
        // No current theme counts as not dark.
        return theme != null && theme.iconStyle() == 0;
    }

    /** Gives the theme settings without a context (the action prefix is not needed there). */
    public static final class ThemeSettingsHolder {
        /**
         * Empty prefix: this instance's getToggleAction returns just notify_toggle_action9, so its
         * names differ from those of getInstance's instance.
         */
        private final ThemeSettings settings = new ThemeSettings("");

        public ThemeSettings getSettings() {
            return settings;
        }
    }
}

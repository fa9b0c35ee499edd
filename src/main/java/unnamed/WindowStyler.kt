/*
 * Applies the current theme's bar colours to an activity window, then picks status bar icon
 * contrast from the theme mode. apply runs both steps on the shared styler instance and does
 * nothing when AppConfig.themeColors is null.
 */
package unnamed

import android.app.Activity

/**
 * Gives a screen's window the current theme's bar colours (AppConfig.themeColors) and status bar
 * icons that stay readable on them.
 */
class WindowStyler {

    /** Status and navigation bar colours from the current theme; no-op before a theme is loaded. */
    fun init(activity: Activity) {
        val colors = AppConfig.themeColors ?: return
        val window = activity.window ?: return
        window.statusBarColor = colors.barColor
        window.navigationBarColor = colors.navigationBarColor
    }

    /** Dark themes get light status bar icons, light themes dark ones. */
    fun setDarkMode(activity: Activity, dark: Boolean) {
        StatusBarHelper.setLightStatusBar(activity, !dark)
    }

    companion object {
        @JvmField
        val styler = WindowStyler()

        /** Both steps for the current theme (mode 0 is a light theme). */
        fun apply(activity: Activity) {
            styler.init(activity)
            val colors = AppConfig.themeColors ?: return
            // Any mode other than 0 counts as dark, so setDarkMode passes false for a light status
            // bar and the icons turn light.
            styler.setDarkMode(activity, colors.mode != 0)
        }
    }
}

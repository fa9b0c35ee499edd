/*
 * Plain bag of theme values: every colour and drawable field starts at 0 until whoever builds the
 * theme sets it, and the accessors below give different callers their own names for the same
 * fields. themeStyle decides which of mainTextColor and mainBgColor counts as the white colour and
 * which as the black. The companion builds the theme-change broadcast action from the package
 * name, so each installed package gets its own action string.
 */
package unnamed

import android.content.Context

/**
 * One theme of the catalogue, filled by [WidgetThemeFactory]: colours are resolved ARGB ints,
 * drawables are resource ids (DrawableIds / DrawableIds2). `themeStyle` 1 = white icons and light
 * text (the factory's "light" family), 0 = black icons and dark text (its "dark" family).
 */
class WidgetTheme {
    /**
     * Only 1 counts as light in getWhiteColor and getBlackColor; every other value, including the
     * default 0, takes the dark branch.
     */
    var themeStyle = 0
    var eqTextColor = 0
    var labelSelectTextColor = 0
    var labelDefaultTextColor = 0
    var titleTextColor = 0
    var mainTextColor = 0
    var playTextColor = 0
    var brightColor = 0
    var boostDefaultColor = 0
    var boostUnselectColor = 0
    var playBgColor = 0
    var mainBgColor = 0
    var toolbarBgColor = 0
    var widgetListViewItemColor = 0
    var widgetListViewItemSelColor = 0
    var previousButtonBg = 0
    var nextButtonBg = 0
    var playButtonBg = 0
    var pauseButtonBg = 0
    var topMoreButton = 0
    var widgetListItemBg = 0
    var widgetListItemSelBg = 0
    var widgetBg = 0
    var eqSwitchOn = 0
    var eqSwitchOff = 0
    var tabBarSaveOn = 0
    var tabBarSaveOff = 0
    var volumeButtonDefault = 0
    var volumeButtonOff = 0
    var volumeButtonPress = 0
    var volumeIconOn1 = 0
    var volumeIconOff1 = 0
    var volumeIconOn2 = 0
    var volumeIconOff2 = 0
    var volumeBgDefault = 0
    var volumeBgSchedule = 0
    var volumeBgOff = 0
    var bassBottomSchedule = 0
    var bassBottom = 0
    var bassTop = 0
    var bassTopOff = 0
    var bassBgOff = 0
    var bassBgDefault = 0
    var bassBgSchedule = 0
    var eqBgDefault = 0
    var eqBgOff = 0
    var eqBgSchedule = 0
    var eqButtonPress = 0
    var eqButtonDefault = 0
    var eqButtonOff = 0
    var onOffButton = 0
    var tabTopBg = 0
    var tabBg = 0
    var topSwitchOn = 0
    var topSwitchOff = 0

    // Names the menu, widgets, service and MenuSettings read.
    fun iconStyle(): Int = themeStyle
    fun getTextStyle(): Int = themeStyle
    /**
     * accentColor, getMainColor and getBarColor all read brightColor, so changing that one field
     * recolours all three.
     */
    fun accentColor(): Int = brightColor
    fun getMainColor(): Int = brightColor
    fun backgroundColor(): Int = mainBgColor
    fun headColor(): Int = toolbarBgColor
    fun panelColor(): Int = playBgColor
    fun panelTextColor(): Int = playTextColor
    fun cardColor(): Int = widgetListViewItemColor
    fun cardTextColor(): Int = mainTextColor
    fun switchBackground(): Int = onOffButton
    /** The lighter / darker of the screen background and its text. */
    fun getWhiteColor(): Int = if (themeStyle == 1) mainTextColor else mainBgColor
    /**
     * With style 0 and mainBgColor 0xFFFFFFFF, getWhiteColor() returns 0xFFFFFFFF and
     * getBlackColor() returns mainTextColor; style 1 swaps the two.
     */
    fun getBlackColor(): Int = if (themeStyle == 1) mainBgColor else mainTextColor
    fun getBackgroundResource(): Int = widgetBg
    fun getOnIconResource(): Int = eqSwitchOn
    fun getOffIconResource(): Int = eqSwitchOff
    /** The visual switch widget lights its bars in the theme's bright colour. */
    fun getBarColor(): Int = brightColor
    /** Notification button: shown while the effect is on (it stops) / off (it starts). */
    fun stopIcon(): Int = topSwitchOn
    fun startIcon(): Int = topSwitchOff

    /**
     * The action is the package name with a fixed suffix appended directly, with no separator, so
     * senders and receivers must both build it through action() to match.
     */
    companion object {
        /** Broadcast sent when the current theme changes, so the widgets and service restyle. */
        @JvmStatic
        fun action(context: Context): String = context.packageName + "notify_theme_change9"
    }
}

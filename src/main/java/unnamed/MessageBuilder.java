/*
 * Holds one process-wide set of current theme colours, starting from the defaults below and read
 * through current(). builder() clones current and hands the copy to a Builder, so edits stay out
 * of current until build() puts the edited copy in its place. Every field is a primitive, so the
 * shallow Object.clone is a full copy. A builder made before another build() starts from the older
 * colours, and building it later overwrites every colour, including those the other build set.
 */
package unnamed;

import android.graphics.Color;

/**
 * The colours of the marquee screens, set from the current theme: MenuSettings.loadSettings gives
 * the theme's main, text and highlight colours (newBuilder), the menu gives the screen colours
 * before it opens the marquee settings (builder). build() makes the result current; the marquee
 * settings screen and the marquee colours read current().
 */
public final class MessageBuilder implements Cloneable {

    /**
     * Starts with the defaults, so current() gives usable colours before any build().
     */
    private static MessageBuilder current = new MessageBuilder();

    /**
     * These defaults stay in place for any colour a theme never sets.
     */
    private int mainColor = 0xFF2196F3;
    private int textColor = Color.WHITE;
    private int highlightColor = 0xFF00FFFF;
    private int accentColor = 0xFF2196F3;
    private int toolbarColor = Color.BLACK;
    private int statusBarColor = Color.BLACK;
    private boolean showToolbar = true;
    private int backgroundColor = Color.BLACK;
    private int titleTextColor = Color.WHITE;
    private int switchOnColor = 0xFF2196F3;
    private int switchOffColor = Color.GRAY;
    private int seekBarOnColor = 0xFF2196F3;
    private int seekBarOffColor = Color.GRAY;
    private int seekBarBackgroundColor = Color.TRANSPARENT;
    /**
     * darkTheme is only stored here and returned by isDarkTheme.
     */
    private boolean darkTheme = true;
    private int panelColor = Color.DKGRAY;
    private int panelTextColor = Color.WHITE;
    private int cardColor = Color.DKGRAY;
    private int cardTextColor = Color.WHITE;

    /**
     * Returns the live object, not a copy. Holders see later setter calls on an already built
     * Builder, but not a later build(), which puts a different object in current.
     */
    public static MessageBuilder current() {
        return current;
    }

    /** A builder starting from the current colours. */
    public static Builder builder() {
        try {
            // The class implements Cloneable, so Object.clone does not throw here; the catch
            // exists only because the exception is checked.
            return new Builder((MessageBuilder) current.clone());
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Same as builder(): it also starts from the current colours, not from the defaults.
     */
    public static Builder newBuilder() {
        return builder();
    }

    public int getMainColor() {
        return mainColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public int getToolbarColor() {
        return toolbarColor;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public boolean isShowToolbar() {
        return showToolbar;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public int getSwitchOnColor() {
        return switchOnColor;
    }

    public int getSwitchOffColor() {
        return switchOffColor;
    }

    public int getSeekBarOnColor() {
        return seekBarOnColor;
    }

    public int getSeekBarOffColor() {
        return seekBarOffColor;
    }

    public int getSeekBarBackgroundColor() {
        return seekBarBackgroundColor;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public int getPanelColor() {
        return panelColor;
    }

    public int getPanelTextColor() {
        return panelTextColor;
    }

    public int getCardColor() {
        return cardColor;
    }

    public int getCardTextColor() {
        return cardTextColor;
    }

    public static final class Builder {
        /**
         * The copy being edited. build() returns this same object, so setter calls made after
         * build() change the current colours directly.
         */
        private final MessageBuilder m;

        Builder(MessageBuilder m) {
            this.m = m;
        }

        /** "#AARRGGBB" or "#RRGGBB"; an unreadable value keeps the colour as it was. */
        private static int parse(String hex, int fallback) {
            try {
                return Color.parseColor(hex);
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        public Builder setMainColor(String hex) {
            // The fallback is the copy's present value, so a bad string changes nothing.
            m.mainColor = parse(hex, m.mainColor);
            return this;
        }

        public Builder setTextColor(String hex) {
            m.textColor = parse(hex, m.textColor);
            return this;
        }

        public Builder setHighlightColor(String hex) {
            m.highlightColor = parse(hex, m.highlightColor);
            return this;
        }

        /**
         * accentColor(int) and accentColorHex(String) write the same field, and the later call
         * wins.
         */
        public Builder accentColor(int color) {
            m.accentColor = color;
            return this;
        }

        public Builder accentColorHex(String hex) {
            m.accentColor = parse(hex, m.accentColor);
            return this;
        }

        public Builder toolbarColor(int color) {
            m.toolbarColor = color;
            return this;
        }

        public Builder showToolbar(boolean show) {
            m.showToolbar = show;
            return this;
        }

        public Builder statusBarColor(int color) {
            m.statusBarColor = color;
            return this;
        }

        public Builder seekBarOffColor(int color) {
            m.seekBarOffColor = color;
            return this;
        }

        public Builder seekBarOnColor(int color) {
            m.seekBarOnColor = color;
            return this;
        }

        public Builder seekBarBackgroundColor(int color) {
            m.seekBarBackgroundColor = color;
            return this;
        }

        public Builder switchOffColor(int color) {
            m.switchOffColor = color;
            return this;
        }

        public Builder switchOnColor(int color) {
            m.switchOnColor = color;
            return this;
        }

        public Builder darkTheme(boolean dark) {
            m.darkTheme = dark;
            return this;
        }

        public Builder backgroundColor(int color) {
            m.backgroundColor = color;
            return this;
        }

        public Builder titleTextColor(int color) {
            m.titleTextColor = color;
            return this;
        }

        /**
         * textColor(int) and setTextColor(String) write the same field, and the later call wins.
         */
        public Builder textColor(int color) {
            m.textColor = color;
            return this;
        }

        public Builder panelColor(int color) {
            m.panelColor = color;
            return this;
        }

        public Builder panelTextColor(int color) {
            m.panelTextColor = color;
            return this;
        }

        public Builder cardColor(int color) {
            m.cardColor = color;
            return this;
        }

        public Builder cardTextColor(int color) {
            m.cardTextColor = color;
            return this;
        }

        /** The marquee screens carry no ad; accepted for the menu's call and ignored. */
        public Builder showAd(boolean show) {
            // Returns the builder unchanged; no field records the flag.
            return this;
        }

        /** Makes these colours current and returns them. */
        public MessageBuilder build() {
            // Calling build() twice on one builder sets the same object as current both times.
            current = m;
            return m;
        }
    }
}

/*
 * Keeps the marquee's four settings in one private SharedPreferences file and turns them into
 * values the views can draw. Every getter opens the file through prefs and reads with a default,
 * so nothing is cached here and the next read sees a value a setter has just written. Speed and
 * width are clamped both when written and when read, and the palette index is checked on read, so
 * callers always get values inside the declared ranges. getColors and getMainColor map the palette
 * index to colours, and index 0 defers to a MarqueeStyle or the current MessageBuilder theme.
 */
package com.fenvaro.marquee;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import unnamed.MarqueeStyle;
import unnamed.MessageBuilder;

/**
 * The stored marquee settings (what MarqueeSettings2Activity edits): on/off, speed, border width
 * and colour palette. Palette 0 follows the theme (the marquee style / theme main colour).
 */
public final class MarqueeSettings {

    public static final String PREFS = "marquee_preference";
    static final String KEY_ENABLED = "marquee_enabled";
    static final String KEY_SPEED = "marquee_speed";
    static final String KEY_WIDTH = "marquee_width";
    static final String KEY_PALETTE = "marquee_palette";

    public static final int MIN_SPEED = 1;
    public static final int MAX_SPEED = 10;
    public static final int DEFAULT_SPEED = 5;
    public static final int MIN_WIDTH = 1;
    public static final int MAX_WIDTH = 12;
    public static final int DEFAULT_WIDTH = 4;

    /** Fixed palettes after palette 0 (theme): rainbow, fire, ice. */
    static final int[][] PALETTES = {
            null,
            {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED},
            {0xFFFF1744, 0xFFFF9100, 0xFFFFEA00, 0xFFFF1744},
            {0xFF00E5FF, 0xFF2979FF, 0xFFFFFFFF, 0xFF00E5FF},
    };

    private MarqueeSettings() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isEnabled(Context context) {
        return prefs(context).getBoolean(KEY_ENABLED, false);
    }

    public static void setEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public static int getSpeed(Context context) {
        // Clamping on read covers any stored value: a stored 0 reads back as 1 and a stored 20 as
        // 10.
        return clamp(prefs(context).getInt(KEY_SPEED, DEFAULT_SPEED), MIN_SPEED, MAX_SPEED);
    }

    public static void setSpeed(Context context, int speed) {
        prefs(context).edit().putInt(KEY_SPEED, clamp(speed, MIN_SPEED, MAX_SPEED)).apply();
    }

    public static int getWidth(Context context) {
        return clamp(prefs(context).getInt(KEY_WIDTH, DEFAULT_WIDTH), MIN_WIDTH, MAX_WIDTH);
    }

    public static void setWidth(Context context, int widthDp) {
        prefs(context).edit().putInt(KEY_WIDTH, clamp(widthDp, MIN_WIDTH, MAX_WIDTH)).apply();
    }

    public static int paletteCount() {
        return PALETTES.length;
    }

    public static int getPalette(Context context) {
        int palette = prefs(context).getInt(KEY_PALETTE, 0);
        // Any index outside the table, negative ones included, reads back as 0, the theme palette;
        // setPalette stores its argument as given, so the range is enforced here.
        return palette >= 0 && palette < PALETTES.length ? palette : 0;
    }

    public static void setPalette(Context context, int palette) {
        prefs(context).edit().putInt(KEY_PALETTE, palette).apply();
    }

    /** The light's colours: the chosen palette, or for palette 0 the style's (else the theme's). */
    public static int[] getColors(Context context, MarqueeStyle style) {
        int palette = getPalette(context);
        // Index 0 is the null table entry, so only indexes 1 and up ever reach PALETTES.
        if (palette > 0) {
            // Returns a copy, so a caller that changes the array cannot alter the shared table.
            return PALETTES[palette].clone();
        }
        if (style != null) {
            return style.getLightColors();
        }
        MessageBuilder theme = MessageBuilder.current();
        // The main colour sits at both ends, as in the fixed palettes, so the sweep gradient joins
        // without a seam where its last colour meets its first.
        return new int[]{theme.getMainColor(), theme.getHighlightColor(), theme.getMainColor()};
    }

    /** The colour shown for the marquee in the menu: the palette's first colour or the theme's. */
    public static int getMainColor(Context context) {
        int palette = getPalette(context);
        // Palette 0 has no table row, so it uses the theme's main colour instead of reading
        // PALETTES[0].
        return palette > 0 ? PALETTES[palette][0] : getThemeColor();
    }

    private static int getThemeColor() {
        return MessageBuilder.current().getMainColor();
    }

    static int clamp(int value, int min, int max) {
        // Bounds the value to [min, max]: clamp(0, 1, 10) is max(1, 0) = 1, and clamp(15, 1, 10)
        // is max(1, 10) = 10.
        return Math.max(min, Math.min(max, value));
    }
}

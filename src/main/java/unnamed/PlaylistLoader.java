/*
 * Turns the theme numbers listed in Constants.THEMES into WidgetTheme objects through
 * WidgetThemeFactory, keeping their order. Each theme's bright colour is also published as a
 * six-digit hex string in ColorTable.hexColors at the same index. load calls build once per
 * number, and build maps a number to one factory method, rejecting anything outside 1 to 18.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the theme catalogue: one new WidgetTheme per entry of Constants.THEMES, in that order,
 * from WidgetThemeFactory. Also refreshes ColorTable.hexColors from the built themes.
 */
public final class PlaylistLoader {
    public static final PlaylistLoader INSTANCE = new PlaylistLoader();

    public List<WidgetTheme> load(Context context) {
        List<WidgetTheme> themes = new ArrayList<>();
        String[] hex = new String[Constants.THEMES.length];
        for (int number : Constants.THEMES) {
            WidgetTheme theme = build(context, number);
            // themes.size() is the index the theme is about to take, so hex stays aligned with the
            // list. The mask drops alpha, so 0xFF33AA55 gives "33AA55", and %06X zero-pads
            // 0x0000FF to "0000FF".
            hex[themes.size()] = String.format("%06X", theme.getBrightColor() & 0xFFFFFF);
            themes.add(theme);
        }
        // The table is published only after every theme is built, so a build that throws leaves
        // the previous table in place.
        ColorTable.hexColors = hex;
        return themes;
    }

    /** Theme number 01..18 to its factory builder. */
    public WidgetTheme build(Context c, int number) {
        WidgetThemeFactory f = WidgetThemeFactory.INSTANCE;
        switch (number) {
            case 1: return f.createLightTheme01(c);
            case 2: return f.createLightTheme02(c);
            case 3: return f.createLightTheme03(c);
            case 4: return f.createLightTheme04(c);
            case 5: return f.createLightTheme05(c);
            case 6: return f.createLightTheme06(c);
            case 7: return f.createDarkTheme07(c);
            case 8: return f.createLightTheme08(c);
            case 9: return f.createLightTheme09(c);
            case 10: return f.createDarkTheme10(c);
            case 11: return f.createLightTheme11(c);
            case 12: return f.createLightTheme12(c);
            case 13: return f.createLightTheme13(c);
            case 14: return f.createLightTheme14(c);
            case 15: return f.createDarkTheme15(c);
            case 16: return f.createLightTheme16(c);
            case 17: return f.createDarkTheme17(c);
            case 18: return f.createLightTheme18(c);
            default: throw new IllegalArgumentException("no theme " + number);
        }
    }
}

/*
 * The array starts empty, so reading any index before PlaylistLoader.load fills it throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

/**
 * Each theme's accent colour as six hex digits (no '#', no alpha), by theme index. Filled from the
 * catalogue by {@link PlaylistLoader#load}, so it never disagrees with WidgetThemeFactory.
 */
public final class ColorTable {
    private ColorTable() {
    }

    public static String[] hexColors = new String[0];
}

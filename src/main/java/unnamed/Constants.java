/*
 * Each theme number is its index plus one: index 0 is theme 1 and index 17 is theme 18.
 */
package unnamed;

/** The theme catalogue's order: theme index i is theme number THEMES[i] (01 to 18). */
public final class Constants {
    private Constants() {
    }

    public static final int[] THEMES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};
}

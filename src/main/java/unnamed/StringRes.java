/*
 * Exposes three string resource IDs as constants, so other code can refer to them through this
 * class.
 */
package unnamed;

/** Strings of the game centre. */
public final class StringRes {
    public static final int promotion_game_online_game_center = R.string.promotion_game_online_game_center;
    public static final int promotion_game_list_url = R.string.promotion_game_list_url;
    public static final int promotion_game_list_url_debug = R.string.promotion_game_list_url_debug;

    private StringRes() {
    }
}

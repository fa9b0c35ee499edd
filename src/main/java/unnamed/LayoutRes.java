/*
 * Copies R.layout.promotion_game_activity_game_list into a static field of the same name.
 */
package unnamed;

/** Layouts of the game centre. */
public final class LayoutRes {
    public static final int promotion_game_activity_game_list = R.layout.promotion_game_activity_game_list;

    private LayoutRes() {
    }
}

/*
 * Copies the game centre layout's R.id values into static fields; each field equals its R.id
 * value.
 */
package unnamed;

/** View ids of the game centre's layout. */
public final class IdRes {
    public static final int layout_ad = R.id.layout_ad;
    public static final int toolbar = R.id.toolbar;
    public static final int layout_web_view = R.id.layout_web_view;
    public static final int iv_loading = R.id.iv_loading;

    private IdRes() {
    }
}

/*
 * Empty bodies that a JsCallback implementation can delegate onResume, onPause, setVolume and
 * onBackPressed to; the callback argument is never used.
 */
package unnamed;

/** Default handling of the page's calls a screen has nothing to do for: they are ignored. */
public final class JsCallbacks {
    private JsCallbacks() {
    }

    public static void onResume(JsCallback callback) {
    }

    public static void onPause(JsCallback callback) {
    }

    public static void setVolume(JsCallback callback, float volume) {
    }

    public static void onBackPressed(JsCallback callback) {
    }
}

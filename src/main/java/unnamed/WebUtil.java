/*
 * Static helpers for the game page: executeJs strips an optional javascript: prefix and evaluates
 * the rest with no result callback, and setFullScreen toggles the window's fullscreen flag.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

/** WebView and window helpers of the game centre. */
public final class WebUtil {
    private WebUtil() {
    }

    /** Runs a "javascript:..." snippet in the page; nothing once the WebView is gone. */
    public static void executeJs(WebView webView, String js) {
        if (webView == null) return;
        // evaluateJavascript takes bare script, so "javascript:go()" becomes "go()", while text
        // without the prefix passes unchanged.
        String script = js.startsWith("javascript:") ? js.substring("javascript:".length()) : js;
        webView.evaluateJavascript(script, null);
    }

    /** Hides (true) or shows (false) the status bar over the window. */
    public static void setFullScreen(Window window, boolean fullScreen) {
        if (fullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}

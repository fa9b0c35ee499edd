/*
 * Holds the screen's JsCallback and forwards each @JavascriptInterface call from the page to it.
 * With no callback set, every call is dropped silently.
 */
package unnamed;

import android.webkit.JavascriptInterface;

/** The object the game page sees as {@code javaObject}: each call goes to the screen's callback. */
public final class JsBridge {
    /**
     * WebView calls the bridge methods on its own bridge thread, not the main thread, so the
     * callback must move UI work to the main thread itself. Setting this to null detaches the
     * screen, and later page calls do nothing.
     */
    private JsCallback callback;

    public void setCallback(JsCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void onResume() {
        if (callback != null) callback.onResume();
    }

    @JavascriptInterface
    public void onPause() {
        if (callback != null) callback.onPause();
    }

    @JavascriptInterface
    public void setVolume(float volume) {
        // The volume passes through unchecked; its range is whatever the page sends.
        if (callback != null) callback.setVolume(volume);
    }

    /** 1 = landscape, anything else portrait. */
    @JavascriptInterface
    public void setOrientation(int orientation) {
        // The number is passed on as the page sent it; the callback decides between landscape and
        // portrait.
        if (callback != null) callback.setOrientation(orientation);
    }

    @JavascriptInterface
    public void onClose() {
        if (callback != null) callback.onClose();
    }

    @JavascriptInterface
    public void enableJsBack() {
        if (callback != null) callback.enableJsBack();
    }

    @JavascriptInterface
    public void onBackPressed() {
        if (callback != null) callback.onBackPressed();
    }

    @JavascriptInterface
    public void showToast(String text) {
        // The text is handed on unchanged, so the callback gets whatever string the page passed.
        if (callback != null) callback.showToast(text);
    }

    @JavascriptInterface
    public void setLoadingVisible(boolean visible) {
        if (callback != null) callback.setLoadingVisible(visible);
    }

    @JavascriptInterface
    public void syncFullScreen() {
        if (callback != null) callback.syncFullScreen();
    }

    @JavascriptInterface
    public void notifyVideoAdLoaded() {
        if (callback != null) callback.notifyVideoAdLoaded();
    }

    @JavascriptInterface
    public void loadVideoAd() {
        if (callback != null) callback.loadVideoAd();
    }

    @JavascriptInterface
    public void showVideoAd() {
        if (callback != null) callback.showVideoAd();
    }
}

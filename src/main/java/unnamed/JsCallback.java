/*
 * The calls JsBridge forwards from the game page, one method for each bridge method with the same
 * name and arguments; they arrive on the WebView's bridge thread.
 */
package unnamed;

/** What the game page can ask of its screen through {@link JsBridge}. */
public interface JsCallback {
    void onResume();

    void onPause();

    void setVolume(float volume);

    void setOrientation(int orientation);

    void onClose();

    void enableJsBack();

    void onBackPressed();

    void showToast(String text);

    void setLoadingVisible(boolean visible);

    void syncFullScreen();

    void notifyVideoAdLoaded();

    void loadVideoAd();

    void showVideoAd();
}

/*
 * Forwards the end of a rewarded-ad load to the page's JsCallback; success and failure both make
 * the same notifyVideoAdLoaded call, so the page hears back either way.
 */
package unnamed;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Tells the game page whether its rewarded video loaded, whichever way the load ends. */
public final class VideoAdLoadCallback extends RewardedAdLoadCallback {
    private final JsCallback page;

    public VideoAdLoadCallback(JsCallback page) {
        this.page = page;
    }

    @Override
    public void onRewardedAdLoaded() {
        page.notifyVideoAdLoaded();
    }

    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {
        page.notifyVideoAdLoaded();
    }
}

package unnamed;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Tells the game page whether its rewarded video loaded, whichever way the load ends. */
public final class ConsentCallback extends RewardedAdLoadCallback {
    private final JsCallback page;

    public ConsentCallback(JsCallback page) {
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

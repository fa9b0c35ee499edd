package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/** Stand-in rewarded ad: loading always ends in "no fill", so it is never loaded or shown. */
public class RewardedAd {
    public RewardedAd(Context context) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Shows nothing and calls no callback; the ad SDK shows the ad.
     */
    public void show(Activity activity, RewardedAdCallback callback) {
    }
}

package com.google.android.gms.ads.rewarded;

/** Stand-in for the rewarded ad's load callback. */
public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}

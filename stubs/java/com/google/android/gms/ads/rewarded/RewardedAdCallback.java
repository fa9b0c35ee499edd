package com.google.android.gms.ads.rewarded;

/** Stand-in for the callbacks of a rewarded ad being shown. */
public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);
}

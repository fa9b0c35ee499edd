package com.google.android.gms.ads;

/** Stand-in for the ad SDK's banner/interstitial listener. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

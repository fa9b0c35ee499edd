package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in interstitial: loading always ends in "no fill", so it is never loaded. It counts the
 * loads it was asked for, as the ad server would see them.
 */
public final class InterstitialAd {
    /**
     * Counts loads over all instances; the ad SDK keeps no such count.
     */
    private static int loadsAsked;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public static synchronized int getLoadsAsked() {
        return loadsAsked;
    }

    public void loadAd(AdRequest request) {
        synchronized (InterstitialAd.class) {
            loadsAsked++;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    public boolean isLoaded() {
        return false;
    }
}

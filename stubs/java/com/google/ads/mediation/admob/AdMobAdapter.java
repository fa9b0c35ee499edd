package com.google.ads.mediation.admob;

/** Stand-in for the ad SDK's AdMob adapter class, used only as the key of request extras. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}

package com.google.android.gms.ads.rewarded;

/** Stand-in for the reward a rewarded ad grants. */
public interface RewardItem {
    String getType();

    int getAmount();
}

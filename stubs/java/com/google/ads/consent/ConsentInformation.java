package com.google.ads.consent;

import android.content.Context;

/** Stand-in for the consent SDK: no consent form is ever shown, so the status stays UNKNOWN. */
public final class ConsentInformation {
    private static ConsentInformation instance;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) instance = new ConsentInformation();
        return instance;
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.UNKNOWN;
    }
}

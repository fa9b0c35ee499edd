/*
 * Status is kept only in memory, unlike the consent SDK, which persists it across launches.
 */
package com.google.ads.consent;

import android.content.Context;

/**
 * Stand-in for the consent SDK: no consent form is ever shown, so the status stays UNKNOWN unless
 * a test's own call sets it (nothing in the app calls {@link #setConsentStatus}).
 */
public final class ConsentInformation {
    private static ConsentInformation instance;
    private ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) instance = new ConsentInformation();
        return instance;
    }

    public ConsentStatus getConsentStatus() {
        return consentStatus;
    }

    public void setConsentStatus(ConsentStatus status) {
        consentStatus = status;
    }
}

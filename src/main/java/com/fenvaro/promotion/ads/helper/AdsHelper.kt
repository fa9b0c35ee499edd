/*
 * Reads the consent SDK's stored status for the app and, when an answer exists, shows it in a
 * plain dialog. One process-wide instance is kept, built on the first Application passed in. The
 * status is read fresh on each call, so nothing here caches consent.
 */
package com.fenvaro.promotion.ads.helper

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import equalizer.bassbooster.R

/**
 * The ads' privacy options, on the consent SDK: the menu offers them
 * (isPrivacyOptionsRequired) once the user has answered the consent question, and
 * showPrivacyOptionsForm shows the answer given.
 */
class AdsHelper private constructor(private val application: Application) {

    companion object {
        @Volatile
        private var instance: AdsHelper? = null

        fun getInstance(application: Application): AdsHelper =
            instance ?: synchronized(this) { instance ?: AdsHelper(application).also { instance = it } }
    }

    private fun status(): ConsentStatus = ConsentInformation.getInstance(application).consentStatus

    /** Privacy options are offered only when there is a consent answer to review. */
    fun isPrivacyOptionsRequired(): Boolean = status() != ConsentStatus.UNKNOWN

    /** Shows the privacy options: which ads the user agreed to. */
    fun showPrivacyOptionsForm(activity: Activity) {
        // Returns without showing anything when there is no answer to show or the activity is
        // going away.
        if (!isPrivacyOptionsRequired() || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.promo_privacy_title)
            .setMessage(
                if (status() == ConsentStatus.PERSONALIZED) R.string.promo_privacy_personalized
                else R.string.promo_privacy_non_personalized
            )
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}

package com.fenvaro.promotion.ads.helper

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import equalizer.bassbooster.R

/**
 * The ads' privacy options, on the consent SDK: the menu offers them (H) once the user has
 * answered the consent question, and V0 shows the answer given.
 */
class AdsHelper private constructor(private val application: Application) {

    companion object M {
        @Volatile
        private var instance: AdsHelper? = null

        fun a(application: Application): AdsHelper =
            instance ?: synchronized(this) { instance ?: AdsHelper(application).also { instance = it } }
    }

    private fun status(): ConsentStatus = ConsentInformation.getInstance(application).consentStatus

    /** Privacy options are offered only when there is a consent answer to review. */
    fun H(): Boolean = status() != ConsentStatus.UNKNOWN

    /** Shows the privacy options: which ads the user agreed to. */
    fun V0(activity: Activity) {
        if (!H() || activity.isFinishing) return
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

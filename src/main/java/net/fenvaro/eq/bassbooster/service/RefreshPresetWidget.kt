package net.fenvaro.eq.bassbooster.service

import unnamed.CrashReporter

/** Re-renders the presets widget; a NullPointerException is reported
 *  instead of propagated. */
internal class RefreshPresetWidget(private val service: MainService) {
    suspend fun runCoroutine() {
        // Only NullPointerException is caught here; any other exception still reaches the caller.
        try {
            service.presetsWidget?.updateWidget(service)
            service.refreshWidgets()
        } catch (e: NullPointerException) {
            e.printStackTrace()
            CrashReporter.report(e)
        }
    }
}

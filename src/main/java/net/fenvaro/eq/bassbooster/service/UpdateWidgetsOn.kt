package net.fenvaro.eq.bassbooster.service

import unnamed.EqState

/** Re-renders the home widgets with the effect state set to on. */
internal class UpdateWidgetsOn(private val service: MainService) {
    suspend fun runCoroutine() {
        service.switchWidget?.updateWidget(service)
        service.switchWidgetVisual?.updateWidgetState(service)
        // Both switch widgets render before the flag changes; only the presets widget and
        // refreshWidgets run after it.
        EqState.setEnabled(true)
        service.presetsWidget?.updateWidget(service)
        service.refreshWidgets()
    }
}

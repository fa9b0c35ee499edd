package net.fenvaro.eq.bassbooster.service

import unnamed.EqState

/** Re-renders the home widgets with the effect state set to the
 *  opposite of [enabled]. */
internal class UpdateWidgetsNegated(
    private val service: MainService,
    private val enabled: Boolean,
) {
    suspend fun runCoroutine() {
        service.switchWidget?.updateWidget(service)
        service.switchWidgetVisual?.updateWidgetState(service)
        // This stores the opposite of enabled, so passing true records the effect as off.
        EqState.setEnabled(!enabled)
        service.presetsWidget?.updateWidget(service)
        service.refreshWidgets()
    }
}

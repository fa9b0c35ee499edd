/*
 * Redraws each widget holder that is present, with null ones skipped by safe calls, then
 * broadcasts the player's current state and finishes with a general widget refresh.
 */
package net.fenvaro.eq.bassbooster.service

import unnamed.PlayerState
import unnamed.WidgetIntents

/** Re-renders the home widgets and broadcasts the current player state. */
internal class BroadcastWidgetUpdate(private val service: MainService) {
    suspend fun runCoroutine() {
        service.switchWidget?.updateWidget(service)
        service.switchWidgetVisual?.updateWidgetState(service)
        service.presetsWidget?.updateWidget(service)
        service.sendBroadcast(WidgetIntents.build(service, PlayerState.get(service).current()))
        service.refreshWidgets()
    }
}

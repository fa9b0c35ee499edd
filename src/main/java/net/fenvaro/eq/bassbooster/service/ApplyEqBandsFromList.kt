/*
 * Applies per-band levels to the service's equalizer and keeps only the bands flagged 1. It then
 * stores the selected menu position and, on the main thread, refreshes song info and the presets
 * widget. It switches the widget visual when the effect is off and broadcasts to an open activity.
 */
package net.fenvaro.eq.bassbooster.service

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.fenvaro.eq.bassbooster.activity.MainActivity
import unnamed.EffectBroadcast
import unnamed.EffectSettings
import unnamed.EqualizerBands
import unnamed.MenuSettings
import unnamed.SettingsStore

private suspend fun applyEqBandsFromList(service: MainService, levels: IntArray, enabledFlags: IntArray) {
    val bandCount = EqualizerBands.DEFAULT.count()
    // For flags [1, 0] and levels [300, 500], band 0 gets 300 and band 1 gets 0. Both arrays must
    // cover bandCount.
    for (i in 0 until bandCount) {
        // Bands whose flag is not set are reset to level 0
        service.eqAudioEffect.setBandLevel(
            i.toShort(),
            (if (enabledFlags[i] == 1) levels[i] else 0).toShort(),
        )
    }

    SettingsStore.savePreset(service, MenuSettings.selectedPosition)
    SettingsStore.setEnabled(service.applicationContext, false)

    withContext(Dispatchers.Main) {
        service.refreshSongInfo()
        service.presetsWidget?.updateWidget(service.applicationContext)

        if (!service.eqAudioEffect.isEnabled) {
            service.switchWidgetVisual(true)
        }

        MainActivity.activeInstance?.let {
            service.sendBroadcast(
                EffectBroadcast.buildIntent(
                    service,
                    EffectSettings.getInstance(service).presetId,
                ),
            )
        }
    }
}

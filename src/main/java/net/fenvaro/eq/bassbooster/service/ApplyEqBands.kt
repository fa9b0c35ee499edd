/*
 * Writes one level per equalizer band into the service's effect, saves the selected menu position,
 * then moves to the main thread to refresh song info, the presets widget, the widget visual and
 * any open activity. It must be called from a coroutine. The band writes and the storage calls run
 * on the caller's dispatcher.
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

private suspend fun applyEqBands(service: MainService, levels: IntArray, enabledFlags: IntArray) {
    // Both arrays need at least bandCount entries, or the indexing below throws.
    val bandCount = EqualizerBands.DEFAULT.count()
    var levelIndex = 0
    while (levelIndex < bandCount) {
        // Bands whose flag is not set are reset to level 0
        service.eqAudioEffect.setBandLevel(
            levelIndex.toShort(), (if (enabledFlags[levelIndex] == 1) levels[levelIndex] else 0).toShort()
        )
        levelIndex++
    }

    SettingsStore.savePreset(service, MenuSettings.selectedPosition)
    SettingsStore.setEnabled(service.applicationContext, false)

    withContext(Dispatchers.Main) {
        service.refreshSongInfo()

        service.presetsWidget?.updateWidget(service.applicationContext)

        if (!service.eqAudioEffect.isEnabled) {
            service.switchWidgetVisual(true)
        }

        // The broadcast is skipped while no activity instance is registered.
        if (MainActivity.activeInstance != null) {
            service.sendBroadcast(
                EffectBroadcast.buildIntent(service, EffectSettings.getInstance(service).presetId)
            )
        }
    }
}

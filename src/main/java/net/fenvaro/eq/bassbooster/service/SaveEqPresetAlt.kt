/*
 * Stores the effect's preset index through saveVirtualizerPreset. Then, on the main thread, it
 * refreshes song info, switches the widget visual when the effect is off and broadcasts the
 * visualizer mode to a registered activity.
 */
package net.fenvaro.eq.bassbooster.service

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.fenvaro.eq.bassbooster.activity.MainActivity
import unnamed.EffectBroadcast
import unnamed.EffectSettings
import unnamed.SettingsStore

/**
 * Internal, so other files in this module can call it.
 */
internal suspend fun saveEqPresetAlt(context: Context, service: MainService) {
    SettingsStore.saveVirtualizerPreset(
        context,
        service.eqAudioEffect.presetIndex
    )
    withContext(Dispatchers.Main) {
        service.refreshSongInfo()

        if (!service.eqAudioEffect.isEnabled) {
            service.switchWidgetVisual(true)
        }
        if (MainActivity.activeInstance != null) {
            service.sendBroadcast(
                EffectBroadcast.buildIntent(service, EffectSettings.getInstance(service).visualizerMode)
            )
        }
    }
}

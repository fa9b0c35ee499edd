/*
 * Writes the chosen preset's band levels to the shared equalizer, saves its position as selected
 * and unmodified, redraws the presets widget on the main dispatcher, then switches the effect on
 * if needed.
 */
package net.fenvaro.eq.bassbooster.service

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MenuSettings
import unnamed.SettingsStore
import unnamed.WidgetIntents

/** Loads the preset at the intent's "pos" extra into the equalizer,
 *  records the selection and notifies the widgets. */
internal class LoadPresetFromIntent(
    private val intent: Intent,
    private val service: MainService,
) {
    suspend fun runCoroutine() {
        // A missing extra falls back to position 0.
        val index = intent.getIntExtra("pos", 0)
        val items = MenuSettings.items
        if (items == null || items.size <= 0) {
            MenuSettings.refreshPresets(service)
        }
        // A negative or too-large position leaves levels and settings untouched.
        if (items != null && index >= 0 && index < items.size) {
            val gains = items[index].gains
            val enabledFlags = items[index].enabledFlags
            for (i in gains.indices) {
                // Disabled bands are set to 0
                val stored = if (enabledFlags[i] == 1) gains[i] else 0
                // Gains are narrowed to Short: for example, gain 300 with flag 1 writes 300, and
                // with any other flag it writes 0.
                service.eqAudioEffect.setBandLevel(i.toShort(), stored.toShort())
            }
            MenuSettings.selectedPosition = index
            SettingsStore.saveSelectedPosition(service.applicationContext, index)
            SettingsStore.setModified(service.applicationContext, false)
            withContext(Dispatchers.Main) { RefreshPresetWidget(service).runCoroutine() }
            // Only turns the effect on when it is off.
            if (!service.eqAudioEffect.isEnabled) service.setEffectEnabled(true)
            // Notify widgets that the preset changed.
            service.sendBroadcast(
                WidgetIntents.build(
                    service,
                    "equalizer.bassboosternotify_widget_preset_update_ui9",
                ),
            )
        }
    }
}

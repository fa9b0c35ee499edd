package net.fenvaro.eq.bassbooster.service

import unnamed.PresetProvider

/** Applies the preset at [index] to the equalizer effect, then syncs the service state. */
internal class ApplyPresetCoroutine(
    private val service: MainService,
    private val index: Int,
) {
    suspend fun runCoroutine() {
        // The sync runs after the preset is applied, so the service state reflects the new band
        // levels.
        service.eqAudioEffect.applyPreset(index, PresetProvider.get(service))
        service.syncEffectState()
    }
}

/*
 * Reapplies the selected menu item's band levels to the service's equalizer. It does nothing when
 * the selection lies outside the item list.
 */
package net.fenvaro.eq.bassbooster.service

import unnamed.EqualizerBands
import unnamed.MenuSettings

private suspend fun loadSelectedBands(service: MainService) {
    // A negative position, or one at or past items.size, skips the whole update, so no band
    // changes.
    if (MenuSettings.selectedPosition >= 0 && MenuSettings.selectedPosition < MenuSettings.items.size) {
        val levels =
            MenuSettings.items[MenuSettings.selectedPosition].levels
        val enabledFlags =
            MenuSettings.items[MenuSettings.selectedPosition].enabledFlags

        val bandCount = EqualizerBands.DEFAULT.count()
        var levelIndex = 0
        while (levelIndex < bandCount) {
            // Bands whose flag is not set are reset to level 0
            service.eqAudioEffect.setBandLevel(
                levelIndex.toShort(),
                (if (enabledFlags[levelIndex] == 1) levels[levelIndex] else 0).toShort()
            )
            // Levels outside the Short range wrap when converted; 40000 becomes -25536.
            levelIndex++
        }
    }
}

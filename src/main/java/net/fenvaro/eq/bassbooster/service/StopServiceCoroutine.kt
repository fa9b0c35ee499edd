package net.fenvaro.eq.bassbooster.service

/** Releases the effect, then stops the service. */
internal class StopServiceCoroutine(private val service: MainService) {
    suspend fun runCoroutine() {
        // The effect is released while the service is still running, before stopSelf.
        service.releaseEffects()
        service.stopSelf()
    }
}

/*
 * Builds the action strings from the package name once per process. getInstance creates the object
 * on first use and returns the same one afterwards.
 */
package unnamed

import android.content.Context

/**
 * Broadcast actions the main screen listens to (exit, reload, marquee show/start/update/off).
 * They carry the package name, so another app installed beside this one never shares them.
 */
class MarqueeActions private constructor(packageName: String) {
    /**
     * For package p the exit action is "p.action.EXIT". Senders and the main screen's receiver
     * match because both build the strings the same way.
     */
    val exitAction = "$packageName.action.EXIT"
    val reloadAction = "$packageName.action.RELOAD"
    val showAction = "$packageName.action.MARQUEE_SHOW"
    val startAction = "$packageName.action.MARQUEE_START"
    val updateAction = "$packageName.action.MARQUEE_UPDATE"
    val marqueeOffAction = "$packageName.action.MARQUEE_OFF"

    companion object {
        @Volatile
        private var instance: MarqueeActions? = null

        fun getInstance(context: Context): MarqueeActions {
            val current = instance
            if (current != null) return current
            // Only packageName is read from the context, so the context itself is never kept.
            return MarqueeActions(context.packageName).also { instance = it }
        }
    }
}

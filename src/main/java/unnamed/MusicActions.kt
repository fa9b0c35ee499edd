/*
 * Names the play-state broadcast action, built from the app's package name, and the boolean extra
 * key it carries.
 */
package unnamed

import android.content.Context

/** The play-state broadcast (boolean extra "isPlaying") sent when the music player's state changes. */
class MusicActions private constructor() {
    companion object {
        const val EXTRA_IS_PLAYING = "isPlaying"

        fun getPlayStateAction(context: Context): String = context.packageName + ".action.PLAY_STATE"
    }
}

/*
 * Keeps the package names already seen in private shared preferences. hasNewGift and newGifts
 * filter the promoted list against that set, and markSeen adds to it, so the badge clears once the
 * gift screen has shown the new apps.
 */
package unnamed

import android.content.Context

/** The gift badge: which promoted apps are new and not yet seen on the gift screen. */
class GiftUtils {
    companion object {
        private const val PREFS = "gift_preference"
        private const val KEY_SEEN = "seen_gifts"

        /** True when a promoted app marked new has not been seen on the gift screen yet. */
        fun hasNewGift(context: Context?): Boolean {
            if (context == null) return false
            return newGifts(context, PromotionManager.getPromotedApps(context)).isNotEmpty()
        }

        fun newGifts(context: Context, apps: List<GiftApp>): List<GiftApp> {
            val seen = seenPackages(context)
            // An app counts only while it is marked new and absent from the set. For example, A
            // (new), B (new) and C (not new), with A already seen, give [B].
            return apps.filter { it.isNew && it.packageName !in seen }
        }

        /** Called by the gift screen for the apps it shows. */
        fun markSeen(context: Context, apps: List<GiftApp>) {
            // The set returned by getStringSet must not be changed in place, so the additions go
            // into a copy, which is then written back.
            val seen = HashSet(seenPackages(context))
            apps.forEach { seen.add(it.packageName) }
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putStringSet(KEY_SEEN, seen).apply()
        }

        /**
         * With nothing stored yet the set is empty, so every new app counts as unseen.
         */
        private fun seenPackages(context: Context): Set<String> =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getStringSet(KEY_SEEN, null) ?: emptySet()
    }
}

/*
 * Builds the intents used by the service, the widgets and the notification: broadcasts limited to
 * this package, explicit activity intents, and pending intents that are immutable and update an
 * existing match. broadcastIntent, activityIntent and pendingIntent only call newBroadcastIntent,
 * newIntent and activityPendingIntent, so each pair behaves the same.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Intents and pending intents of the service, the widgets and the notification. */
public final class IntentHelper {
    private IntentHelper() {
    }

    /** A broadcast that stays inside this app (its receivers may be registered not exported). */
    public static Intent newBroadcastIntent(Context context, String action) {
        // setPackage limits delivery to receivers in this app's package.
        return new Intent(action).setPackage(context.getPackageName());
    }

    public static Intent broadcastIntent(Context context, String action) {
        return newBroadcastIntent(context, action);
    }

    public static Intent newIntent(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }

    public static Intent activityIntent(Context context, Class<?> cls) {
        return newIntent(context, cls);
    }

    public static PendingIntent activityPendingIntent(Context context, Intent intent) {
        // Every activity pending intent uses request code 0. Two intents that differ only in
        // extras therefore share one PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras
        // with the latest ones. FLAG_IMMUTABLE stops the receiver from filling in the intent; from
        // Android 12 a mutability flag is mandatory.
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The notification's content intent (opens the screen). */
    public static PendingIntent pendingIntent(Context context, Intent intent) {
        return activityPendingIntent(context, intent);
    }

    public static PendingIntent servicePendingIntent(Context context, Intent intent) {
        // The same request code and flags rules as activityPendingIntent apply, but the target is
        // started as a service.
        return PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** A notification button: the action broadcast inside this app. */
    public static PendingIntent actionPendingIntent(Context context, String action, int requestCode) {
        // Broadcasts with different actions are already distinct pending intents; requestCode also
        // separates two buttons that send the same action.
        return PendingIntent.getBroadcast(context, requestCode, newBroadcastIntent(context, action),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}

/*
 * Static helpers for the notification-permission prompt: a transparent window for a screen whose
 * layout draws its own card, a stored "don't remind me" flag in its own preferences file, and a
 * request that picks the permission dialog or the app settings page by Android version. Only the
 * flag persists between calls, so callers decide when to read it and when to ask.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

/** The notification-permission prompt's window, request and "don't remind me" choice. */
public final class NotificationPermissionHelper {
    static final String PREFS = "notification_permission";
    static final String KEY_CHECKED = "checked";

    private NotificationPermissionHelper() {
    }

    /** A borderless window: the layout draws its own card. */
    public static void initWindow(Activity activity) {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void saveCheckedState(Context context, boolean checked) {
        // apply() updates the in-memory value at once and writes to disk in the background, so
        // getCheckedState sees the new value straight away.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_CHECKED, checked).apply();
    }

    public static boolean getCheckedState(Context context) {
        // A value never saved reads as false.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_CHECKED, false);
    }

    /**
     * Android 13+: asks for POST_NOTIFICATIONS, the result returning to {@code activity} under
     * {@code requestCode}. Older systems have no such permission: when notifications are off
     * the app's settings open instead.
     */
    public static void requestNotificationPermission(Context context, Activity activity, int requestCode) {
        // On Android 13 and later the request is made even when the permission is already granted;
        // the system then reports the result without showing a dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
        } else if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            // Started from the activity itself, so no new-task flag is needed; when notifications
            // are already on, these older systems get no action at all.
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null)));
        }
    }
}

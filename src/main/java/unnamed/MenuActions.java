/*
 * Starts the side menu's outside activities: a browser view of the privacy URL, a mail compose
 * screen, and the Pro app's store page through PromotionManager. A null caller returns at once,
 * and a start that throws is printed and dropped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import equalizer.bassbooster.R;

/** The side menu's links: privacy policy page, feedback mail, the Pro version's store page. */
public final class MenuActions {
    private MenuActions() {
    }

    /** Opens the privacy policy page in a browser. */
    public static void openPrivacyPolicy(Context context) {
        if (context == null) return;
        // The URL comes from the privacy_policy_url string resource; Uri.parse does not check it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url)));
        start(context, intent);
    }

    /** A mail to the maker, with the app and Android version in the subject. */
    public static void openFeedback(Activity activity) {
        if (activity == null) return;
        // ACTION_SENDTO with a mailto: URI matches only apps that handle mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
        // feedback_subject is a format string that takes the app name and Build.VERSION.RELEASE as
        // its two arguments.
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject,
                activity.getString(R.string.app_name), android.os.Build.VERSION.RELEASE));
        start(activity, intent);
    }

    /** The Pro version's store page. */
    public static void openPro(Activity activity) {
        if (activity == null) return;
        PromotionManager.openStorePage(activity, activity.getString(R.string.pro_package));
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK. openPrivacyPolicy accepts any Context, so an application or
        // service context gets the flag here.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // When no app handles the intent, startActivity throws ActivityNotFoundException,
            // which is a RuntimeException; it is only printed, so the tap does nothing instead of
            // crashing.
            context.startActivity(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}

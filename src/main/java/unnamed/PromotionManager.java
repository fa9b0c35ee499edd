/*
 * Static, process-wide state drives the promotion. init records the list path, loadAppList or
 * ensureLoaded parses the list, and setAppList stores it. refreshGiftState then derives the hidden
 * flag and badge count, so both stay stale until it runs again. checkPromotion may park one app as
 * pending, which showPendingDialog later consumes. Store pages open through openStore, which falls
 * back to the web address, and release puts every field back to its starting value.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.fenvaro.android.xmlparser.AppListParser;

import java.util.ArrayList;
import java.util.List;

import equalizer.bassbooster.R;

/**
 * Promotion of the maker's other apps, from the app list that ships with the app: the gift list
 * and badge, the side menu's promoted app, the start-up promotion dialog, store pages (rate, check
 * app) and the ad-free purchase state. Everything is local; nothing is fetched from a server.
 */
public final class PromotionManager {

    public static final String DEFAULT_APP_LIST = "/MediaAppList.xml";
    static final String PREFS = "promotion_preference";
    static final String KEY_AD_FREE = "ad_free";
    static final String KEY_OPEN_TIMES = "open_times";
    /** The promotion dialog comes on every third start. */
    static final int DIALOG_INTERVAL = 3;
    static final String DEVELOPER = "Fenvaro";

    /**
     * Set by init. While null, loadAppList hands back an empty list and ensureLoaded uses
     * DEFAULT_APP_LIST.
     */
    private static String appListPath;
    private static ArrayList<GiftApp> appList = new ArrayList<>();
    private static boolean giftHidden = true;
    private static int giftCount;
    private static GiftApp pendingApp;

    private PromotionManager() {
    }

    public static void init(Context context, String path) {
        appListPath = path;
        // Clears any app left pending by an earlier checkPromotion.
        pendingApp = null;
    }

    /** Reads the app list given to init and hands it to the callback (an empty list if none). */
    public static void loadAppList(Context context, AppListCallback callback) {
        // The list is only passed to the callback; nothing is stored until the caller hands it to
        // setAppList.
        ArrayList<GiftApp> apps = readAppList(appListPath);
        if (callback != null) {
            callback.onAppListLoaded(apps);
        }
    }

    static ArrayList<GiftApp> readAppList(String path) {
        if (path == null) {
            return new ArrayList<>();
        }
        // The path is looked up as a class-path resource of this class, so a leading slash makes
        // it absolute.
        return AppListParser.parse(PromotionManager.class.getResourceAsStream(path));
    }

    public static void setAppList(ArrayList<GiftApp> apps) {
        // Null is stored as an empty list, so readers never need a null check; a non-null list is
        // kept as given.
        appList = apps == null ? new ArrayList<GiftApp>() : apps;
    }

    public static ArrayList<GiftApp> getAppList() {
        return appList;
    }

    /** Loads the shipped list when nothing has been loaded yet (e.g. a screen opened on its own). */
    public static void ensureLoaded(Context context) {
        // An empty list counts as not loaded, so a list that parses to nothing is read again on
        // every call.
        if (appList.isEmpty()) {
            setAppList(readAppList(appListPath != null ? appListPath : DEFAULT_APP_LIST));
            refreshGiftState(context);
        }
    }

    /** The apps worth promoting: not this app and not installed on the device. */
    public static List<GiftApp> getPromotedApps(Context context) {
        List<GiftApp> result = new ArrayList<>();
        for (GiftApp app : appList) {
            // A null context skips both checks and keeps every app.
            if (context == null || (!app.getPackageName().equals(context.getPackageName())
                    && !isInstalled(context, app.getPackageName()))) {
                result.add(app);
            }
        }
        return result;
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Recomputes the gift row and badge: hidden when ad-free or nothing to promote. */
    public static void refreshGiftState(Context context) {
        List<GiftApp> apps = getPromotedApps(context);
        giftHidden = apps.isEmpty() || isAdFree(context);
        // A null context gives a zero count; otherwise the count is the size of what GiftUtils
        // reports as new among the promoted apps.
        giftCount = context == null ? 0 : GiftUtils.Companion.newGifts(context, apps).size();
    }

    public static boolean isGiftHidden() {
        return giftHidden;
    }

    /** Number of new gifts not yet seen on the gift screen. */
    public static int giftCount() {
        return giftCount;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Ad-free is a purchase: false until setAdFree(true) records one. */
    public static boolean isAdFree(Context context) {
        // A null context reads as not ad-free.
        return context != null && prefs(context).getBoolean(KEY_AD_FREE, false);
    }

    public static void setAdFree(Context context, boolean adFree) {
        prefs(context).edit().putBoolean(KEY_AD_FREE, adFree).apply();
    }

    /**
     * Counts the start; on every third one (never when ad-free) the first promoted app becomes a
     * pending dialog, shown by showPendingDialog once the screen is resumed.
     */
    public static void checkPromotion(Activity activity) {
        SharedPreferences prefs = prefs(activity);
        // The count is stored before the checks, so starts while ad-free are counted too: starts
        // 3, 6 and 9 qualify, while 1, 2, 4 and 5 do not.
        int times = prefs.getInt(KEY_OPEN_TIMES, 0) + 1;
        prefs.edit().putInt(KEY_OPEN_TIMES, times).apply();
        if (times % DIALOG_INTERVAL != 0 || isAdFree(activity)) {
            return;
        }
        List<GiftApp> apps = getPromotedApps(activity);
        if (!apps.isEmpty()) {
            // Only the first promoted app is used; when there is none, any app already pending
            // stays as it was.
            pendingApp = apps.get(0);
        }
    }

    public static boolean hasPendingDialog() {
        return pendingApp != null;
    }

    public static void showPendingDialog(final Activity activity) {
        final GiftApp app = pendingApp;
        // Cleared before the checks, so each pending app is offered at most once, even when the
        // activity is finishing and nothing is shown.
        pendingApp = null;
        if (app == null || activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setIcon(R.drawable.gift_default_icon)
                .setTitle(app.getTitle())
                .setMessage(app.getDescription())
                .setPositiveButton(R.string.promo_install, (dialog, which) -> openStorePage(activity, app.getPackageName()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Shows the first promoted app in the side menu, or hides the row when there is none. */
    public static void showSidebarPromotion(final Activity activity, View layout, ImageView icon, TextView info) {
        if (layout == null) {
            return;
        }
        List<GiftApp> apps = activity == null || isAdFree(activity)
                ? new ArrayList<GiftApp>() : getPromotedApps(activity);
        if (apps.isEmpty()) {
            layout.setVisibility(View.GONE);
            return;
        }
        final GiftApp app = apps.get(0);
        layout.setVisibility(View.VISIBLE);
        if (icon != null) {
            icon.setImageResource(R.drawable.gift_default_icon);
        }
        if (info != null) {
            info.setText(app.getTitle());
        }
        layout.setOnClickListener(v -> openStorePage(activity, app.getPackageName()));
    }

    /** Opens the store page of a package: the store app if one is there, else the web page. */
    public static void openStorePage(Context context, String packageName) {
        openStore(context, "market://details?id=" + packageName,
                "https://play.google.com/store/apps/details?id=" + packageName);
    }

    static void openStore(Context context, String storeUri, String webUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUri));
        // When no activity handles the store address, the web address is used instead.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUri));
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Rate: this app's own store page. */
    public static void rate(Activity activity) {
        if (activity != null) {
            openStorePage(activity, activity.getPackageName());
        }
    }

    /** Check app: the maker's page on the store, listing its other apps. */
    public static void openCheckApp(Activity activity) {
        if (activity != null) {
            openStore(activity, "market://search?q=pub:" + DEVELOPER,
                    "https://play.google.com/store/apps/developer?id=" + DEVELOPER);
        }
    }

    public static void exit(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode) {
        // Only this request code triggers a recount; other request codes, and the result code, are
        // ignored.
        if (requestCode == 69) {
            refreshGiftState(activity);
        }
    }

    /** Forgets the list and the pending dialog (the main screen is gone). */
    public static void release() {
        // These are the same values as at class load: an empty list, the gift hidden, a zero count
        // and nothing pending.
        appListPath = null;
        pendingApp = null;
        appList = new ArrayList<>();
        giftHidden = true;
        giftCount = 0;
    }
}

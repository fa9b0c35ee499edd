/*
 * Tracks one static bannerOpen flag and turns screen events into interstitial load requests
 * through AdManager. toggleBanner, updateBanner and onActivityResult call requestAd only while the
 * flag is set; back and release clear it. requestAd skips ad-free users and any time an ad is
 * already loaded, so repeated events don't stack loads of a finished ad.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The main screen's banner ad. It is asked for through AdManager (the ad SDK) only while the
 * banner is open and the user has not bought ad-free; back goes on to the given listener.
 */
public final class BannerHelper {

    /** Ad kind asked for, the same MainActivity uses. */
    static final int AD_KIND = 4;

    public interface BackListener {
        void onBackPressed();
    }

    /**
     * Static, so it outlives any one activity; only back and release() clear it.
     */
    private static boolean bannerOpen;

    private BannerHelper() {
    }

    public static boolean isBannerOpen() {
        return bannerOpen;
    }

    /** Opens or closes the banner; an open banner asks for an ad unless ad-free. */
    public static void toggleBanner(Activity activity, View marqueeView, boolean open) {
        // Example: open=true for an ad-free user leaves bannerOpen false, so no ad is requested.
        bannerOpen = open && !PromotionManager.isAdFree(activity);
        if (bannerOpen) {
            requestAd(activity);
        }
        if (marqueeView != null) {
            // The marquee runs round the screen's edge; redraw it over the changed content.
            marqueeView.invalidate();
        }
    }

    /** Refreshes an open banner; with ignoreWhenVip, an ad-free user's banner closes instead. */
    public static void updateBanner(Activity activity, View marqueeView, boolean ignoreWhenVip) {
        // The ad-free check comes first, so an ad-free user's banner is closed even if it was not
        // open. Otherwise only an open banner is refreshed.
        if (ignoreWhenVip && PromotionManager.isAdFree(activity)) {
            bannerOpen = false;
        } else if (bannerOpen) {
            requestAd(activity);
        }
        if (marqueeView != null) {
            marqueeView.invalidate();
        }
    }

    static void requestAd(Activity activity) {
        // The guards run in order, so a null activity returns before the ad-free lookup would use
        // it.
        if (activity != null && !PromotionManager.isAdFree(activity) && !AdManager.getInstance().isLoaded()) {
            AdManager.getInstance().load(activity, AD_KIND);
        }
    }

    /**
     * Back from the main screen: the banner closes and the listener (the app's exit) runs. The
     * marquee being visible changes nothing here; it stops with the screen.
     */
    public static void handleBackPressed(Activity activity, boolean marqueeVisible, BackListener listener) {
        bannerOpen = false;
        if (listener != null) {
            listener.onBackPressed();
        }
    }

    /** Back from another screen (theme, presets, marquee, gift): an open banner is refreshed. */
    public static void onActivityResult(Activity activity, int requestCode) {
        if (bannerOpen) {
            requestAd(activity);
        }
    }

    public static void release() {
        bannerOpen = false;
    }
}

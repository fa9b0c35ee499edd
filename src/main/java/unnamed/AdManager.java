/*
 * Keeps one interstitial at a time in a singleton, shows banners in a caller's container and loads
 * rewarded ads. Every request goes through request(), so the consent status decides between
 * personalised and non-personalised ads. Work passed to runWhenReady queues in waiting until
 * initConsent sets consentChecked. initConsent then preloads an interstitial if asked and drains
 * the queue in submission order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one entry to the ad SDK: the interstitial of a placement (main screen, game centre),
 * the game centre's banner and rewarded ad, and work that waits for the consent check.
 */
public final class AdManager {
    /** Placement of the rewarded ad (the game centre's videos); others are interstitials. */
    public static final int PLACEMENT_REWARDED = 5;

    private static final AdManager INSTANCE = new AdManager();

    /**
     * Replaced on every load. It is null until the first load and again after destroyAd for a
     * non-rewarded placement.
     */
    private InterstitialAd interstitial;
    /**
     * Once true it stays true; nothing in this class sets it back to false.
     */
    private boolean consentChecked;
    /**
     * Work queued before the consent check. It is cleared when initConsent runs it, or by
     * destroyAd with clearWaiting.
     */
    private final List<Runnable> waiting = new ArrayList<>();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoaded() {
        // Also false while a load is still under way, not only when nothing was loaded.
        return interstitial != null && interstitial.isLoaded();
    }

    /**
     * Starts loading the interstitial of a placement (the caller's ad slot; the stand-in SDK has
     * no ad units) with the stored consent.
     */
    public void load(Context context, int placement) {
        // Reads the status stored by the consent library, so the request follows what the user
        // last chose.
        loadInterstitial(context, ConsentInformation.getInstance(context).getConsentStatus());
    }

    private void loadInterstitial(Context context, ConsentStatus status) {
        // The application context keeps the ad from holding the calling screen. Any earlier
        // instance is simply replaced.
        interstitial = new InterstitialAd(context.getApplicationContext());
        interstitial.loadAd(request(status));
    }

    /** Puts a banner into the container; the container hides when no ad comes. */
    public AdView loadBanner(Activity activity, FrameLayout container, ConsentStatus status) {
        AdView adView = new AdView(activity);
        // Visibility follows the load result: a loaded ad shows the container, and a failure hides
        // it so no empty space remains.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                container.setVisibility(View.GONE);
            }
        });
        // Clearing first means a repeated call leaves only the new banner in the container.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(request(status));
        // Returned so the caller holds the AdView and can release it with its screen.
        return adView;
    }

    /**
     * Marks the consent check done with the status the caller read, preloads an interstitial
     * under it when asked, then runs the work that waited for the check.
     */
    public void initConsent(Activity activity, ConsentStatus status, int placement, boolean preload) {
        consentChecked = true;
        if (preload && !isLoaded()) loadInterstitial(activity, status);
        // The queue is copied before it runs. Work that calls runWhenReady during the loop then
        // runs at once, since consentChecked is already true, and the list being iterated is never
        // changed.
        List<Runnable> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (Runnable r : ready) r.run();
    }

    /** Runs now when the consent check is done, else once it is. */
    public void runWhenReady(Runnable work) {
        // Example: two calls before initConsent queue A, then B, and initConsent runs A, then B. A
        // call made afterwards runs immediately on the caller's thread.
        if (consentChecked) work.run();
        else waiting.add(work);
    }

    public RewardedAd loadRewardedAd(Context context, ConsentStatus status, RewardedAdLoadCallback callback) {
        // Each call makes a new RewardedAd whose result arrives through callback; this class keeps
        // no reference to it.
        RewardedAd ad = new RewardedAd(context);
        ad.loadAd(request(status), callback);
        return ad;
    }

    /**
     * Releases a placement's ad (the rewarded one is held by its screen only); with clearWaiting
     * also the work still waiting for consent, which may hold the closing screen.
     */
    public void destroyAd(Context context, int placement, boolean clearWaiting) {
        // Only the interstitial reference is dropped, since a rewarded ad is never stored here.
        if (placement != PLACEMENT_REWARDED) interstitial = null;
        if (clearWaiting) waiting.clear();
    }

    /** Unless the user agreed to personalised ads, the request asks for non-personalised ones. */
    private static AdRequest request(ConsentStatus status) {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (status != ConsentStatus.PERSONALIZED) {
            Bundle extras = new Bundle();
            // npa=1 is the AdMob network extra that asks for non-personalised ads. Both UNKNOWN
            // and NON_PERSONALIZED get it.
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder.build();
    }
}

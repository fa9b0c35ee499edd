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

    private InterstitialAd interstitial;
    private RewardedAd rewardedAd;
    private boolean consentChecked;
    private int loadRequests;
    private final List<Runnable> waiting = new ArrayList<>();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoaded() {
        return interstitial != null && interstitial.isLoaded();
    }

    /** Starts loading the interstitial of a placement with the stored consent. */
    public void load(Context context, int placement) {
        loadRequests++;
        Context app = context.getApplicationContext();
        interstitial = new InterstitialAd(app);
        interstitial.loadAd(request(ConsentInformation.getInstance(app).getConsentStatus()));
    }

    /** How many interstitial loads were asked for since the app started. */
    public int getLoadRequests() {
        return loadRequests;
    }

    /** Puts a banner into the container; the container hides when no ad comes. */
    public AdView loadBanner(Activity activity, FrameLayout container, ConsentStatus status) {
        AdView adView = new AdView(activity);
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
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(request(status));
        return adView;
    }

    /**
     * Marks the consent check done (the status is already known to the caller), preloads the
     * placement's interstitial when asked, then runs the work that waited for it.
     */
    public void initConsent(Activity activity, ConsentStatus status, int placement, boolean preload) {
        consentChecked = true;
        if (preload && !isLoaded()) load(activity, placement);
        List<Runnable> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (Runnable r : ready) r.run();
    }

    /** Runs now when the consent check is done, else once it is. */
    public void runWhenReady(Runnable work) {
        if (consentChecked) work.run();
        else waiting.add(work);
    }

    public RewardedAd loadRewardedAd(Context context, ConsentStatus status, RewardedAdLoadCallback callback) {
        rewardedAd = new RewardedAd(context);
        rewardedAd.loadAd(request(status), callback);
        return rewardedAd;
    }

    /** Releases a placement's ad; with clearWaiting also the work still waiting for consent. */
    public void destroyAd(Context context, int placement, boolean clearWaiting) {
        if (placement == PLACEMENT_REWARDED) rewardedAd = null;
        else interstitial = null;
        if (clearWaiting) waiting.clear();
    }

    /** Unless the user agreed to personalised ads, the request asks for non-personalised ones. */
    private static AdRequest request(ConsentStatus status) {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (status != ConsentStatus.PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder.build();
    }
}

/*
 * Robolectric tests for the game centre screen: open() builds and sets up the activity with an
 * optional game id extra, and idle() drains the main looper so work posted there takes effect
 * before the assertions. The tests read the last script evaluated in the WebView to see what the
 * activity told the page. They call the JsBridge registered as javaObject the way the page would.
 * They also walk through loading, full screen, rewarded video, back handling and teardown.
 */
package com.fenvaro.promotiongame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.ads.rewarded.RewardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import equalizer.bassbooster.R;
import unnamed.JsBridge;

@RunWith(RobolectricTestRunner.class)
public class GameListActivityTest {
    /**
     * When this extra is present, the finished page receives onPlay with the id; without it, the
     * page receives only the fringe height call.
     */
    private static final String GAME_ID = "com.fenvaro.promotiongame.ui.GameListActivity.GAME_ID";

    private static ActivityController<GameListActivity> open(Integer gameId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameListActivity.class);
        if (gameId != null) intent.putExtra(GAME_ID, gameId);
        return Robolectric.buildActivity(GameListActivity.class, intent).setup();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lastJs(WebView webView) {
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    @Test
    public void loadsTheConfiguredPageAndHandsItTheGameWhenFinished() {
        GameListActivity activity = open(7).get();
        ShadowWebView web = shadowOf(activity.webView);

        // The address is the setting pointing at this machine, not a hard-coded host, and the page
        // that gets the bridge comes over TLS.
        String url = activity.getString(R.string.promotion_game_list_url);
        assertTrue(url, url.startsWith("https://127.0.0.1"));
        assertEquals(url, web.getLastLoadedUrl());
        assertEquals(activity.getString(R.string.promotion_game_online_game_center),
                activity.getSupportActionBar().getTitle());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Until the page finishes, the WebView stays invisible and the loading image shows the
        // activity's own loadingDrawable.
        assertEquals(View.INVISIBLE, activity.webView.getVisibility());
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        assertSame(activity.loadingDrawable, activity.loadingView.getDrawable());

        // The stand-in ad SDK never fills the banner, so its container hides.
        idle();
        assertEquals(View.GONE, activity.adContainer.getVisibility());

        // Fires the page-finished callback by hand, which swaps the loading view for the WebView
        // and passes game id 7 to the page.
        web.getWebViewClient().onPageFinished(activity.webView, url);
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertEquals("onPlay(7)", lastJs(activity.webView));

        // Without a game id only the fringe height (no cutout here: 0) reaches the page.
        GameListActivity plain = open(null).get();
        shadowOf(plain.webView).getWebViewClient().onPageFinished(plain.webView, url);
        assertEquals("GetFringeHeightCall(0)", lastJs(plain.webView));

        // A debuggable build (AbstractApplication.isDebug()) opens the debug page of the same setting.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // The debuggable flag is set on the shared application, so it affects every later open()
        // in this test, which is why this check comes last.
        String debugUrl = shadowOf(open(null).get().webView).getLastLoadedUrl();
        assertEquals(activity.getString(R.string.promotion_game_list_url_debug), debugUrl);
        assertTrue(debugUrl, debugUrl.startsWith("https://"));
    }

    @Test
    public void bridgeCallsReachTheScreen() {
        GameListActivity activity = open(null).get();
        JsBridge bridge = getBridge(activity);

        // 1 asks for landscape and 0 for portrait, and the change is applied on the main looper,
        // hence idle() before each check.
        bridge.setOrientation(1);
        idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        bridge.setOrientation(0);
        idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        bridge.showToast("level up");
        idle();
        assertEquals("level up", ShadowToast.getTextOfLatestToast());

        // setLoadingVisible(true) hides the toolbar and leaves full screen off; false shows the
        // toolbar again and turns full screen on.
        bridge.setLoadingVisible(true);
        idle();
        assertEquals(View.GONE, activity.toolbar.getVisibility());
        assertFalse(isFullScreen(activity));
        bridge.setLoadingVisible(false);
        idle();
        assertEquals(View.VISIBLE, activity.toolbar.getVisibility());
        assertTrue(isFullScreen(activity));

        // Full screen follows the toolbar 100 ms after the ads' consent check.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bridge.syncFullScreen();
        // 150 ms covers the 100 ms delay, whereas plain idle() runs only tasks that are already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(isFullScreen(activity));

        // Rewarded video: the stand-in never loads one, and the page is told so.
        bridge.loadVideoAd();
        idle();
        assertNotNull(activity.rewardedAd);
        // The load never fills, so the page is told false even though rewardedAd has been created.
        assertEquals("window.AdUtil.onVideoAdLoaded(false)", lastJs(activity.webView));
        bridge.showVideoAd();
        idle();
        // Earning a reward and then closing reports true to the page and clears the rewarded flag
        // for the next video.
        activity.rewardedAdCallback.onUserEarnedReward(new RewardItem() {
            public String getType() { return "coins"; }
            public int getAmount() { return 10; }
        });
        activity.rewardedAdCallback.onRewardedAdClosed();
        assertEquals("window.AdUtil.VideoAdsFinish(true)", lastJs(activity.webView));
        assertFalse(activity.rewarded);

        // enableJsBack sets the flag that sends a back press to the page instead of closing the
        // screen.
        bridge.enableJsBack();
        assertTrue(activity.jsBackEnabled);
        bridge.onClose();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backGoesToThePageOnlyWhenItAsked() {
        ActivityController<GameListActivity> controller = open(null);
        GameListActivity activity = controller.get();
        // By default back simply finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        GameListActivity up = open(null).get();
        // The action bar's up arrow finishes the activity the same way.
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertTrue(up.isFinishing());

        GameListActivity js = open(null).get();
        js.jsCallback.enableJsBack();
        js.onBackPressed();
        assertFalse(js.isFinishing());
        // With JS back enabled, back is handed to the page's onBackPressed() and the activity
        // stays open.
        assertEquals("onBackPressed()", lastJs(js.webView));

        // Leaving releases the page and the banner.
        WebView webView = activity.webView;
        // Taking the first controller through destroy must destroy its WebView, detach the banner
        // from its parent and null the webView field.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertNull(activity.adView.getParent());
        assertNull(activity.webView);
    }

    private static boolean isFullScreen(GameListActivity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    private static JsBridge getBridge(GameListActivity activity) {
        // The bridge is registered under the name javaObject, and the shadow hands back that same
        // object for direct calls.
        return (JsBridge) shadowOf(activity.webView).getJavascriptInterface("javaObject");
    }
}

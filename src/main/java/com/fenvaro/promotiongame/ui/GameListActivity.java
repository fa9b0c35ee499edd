/*
 * Hosts a web game list in a WebView built in code, with a banner ad and rewarded video ads.
 * onCreate draws the window behind the system bars, starts a loading animation, loads the page and
 * exposes jsCallback to its scripts as javaObject. Once the page finishes, the animation goes away
 * and the page is sent the cutout height and, if one was passed in, a game id to start. From then
 * on the page drives orientation, toasts, toolbar visibility, back handling, closing and rewarded
 * ads through jsCallback, and gets ad results back as JavaScript calls. onDestroy tears down the
 * animation, the ads and the WebView.
 */
package com.fenvaro.promotiongame.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import com.fenvaro.promotiongame.vo.Game;

import net.fenvaro.android.xmlparser.application.AbstractApplication;
import net.fenvaro.android.xmlparser.loading.StarBuilder;
import net.fenvaro.android.xmlparser.loading.ZLoadingDrawable;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.VideoAdLoadCallback;
import unnamed.FringeUtil;
import unnamed.IdRes;
import unnamed.JsBridge;
import unnamed.JsCallback;
import unnamed.JsCallbacks;
import unnamed.LayoutRes;
import unnamed.StringRes;
import unnamed.ToastUtil;
import unnamed.WebUtil;

/**
 * 游戏列表页
 */
public class GameListActivity extends BaseActivity {

    public AdView adView;
    public FrameLayout adContainer;
    public WebView webView;
    public Toolbar toolbar;
    public AppCompatImageView loadingView;
    /**
     * Starts false and is set true only by the page through enableJsBack; no code shown resets it.
     */
    public boolean jsBackEnabled = false;
    public ZLoadingDrawable loadingDrawable;
	
	/**
	 * Holds the current rewarded ad; loadVideoAd replaces it only when it is missing or not
	 * loaded.
	 */
	public RewardedAd rewardedAd;
    public ConsentInformation consentInformation;
    /**
     * Set true when the user earns a reward, reported to the page when the ad closes, then cleared
     * for the next ad.
     */
    public boolean rewarded;

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On API 21 to 25 (LOLLIPOP through N_MR1) the override configuration is dropped without
        // reaching super.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1)
            return;
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全面屏处理
        setContentView(LayoutRes.promotion_game_activity_game_list);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw behind the status bar; the steps
        // below add flags version by version, each OR-ing into the current visibility.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.setStatusBarColor(Color.TRANSPARENT);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                    window.setNavigationBarColor(Color.TRANSPARENT);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                        getWindow().setAttributes(attributes);
                    }
                }
            } else {
                // API 21–22 gets bars tinted black at alpha 0x21, which is 33 of 255, or about
                // 13%, because the light status-bar flag is only applied from M up.
                window.setStatusBarColor(Color.argb(0x21, 0, 0, 0));
                window.setNavigationBarColor(Color.argb(0x21, 0, 0, 0));
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat lacks the bar-colour calls, so it uses translucent status and navigation
            // flags instead.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Integer.MIN_VALUE marks "no game requested"; onPageFinished sends onPlay only when the
        // extra held some other value.
        int gameId = getIntent().getIntExtra("com.fenvaro.promotiongame.ui.GameListActivity.GAME_ID", Integer.MIN_VALUE);
        webView = new WebView(this);
        adContainer = findViewById(IdRes.layout_ad);
        toolbar = findViewById(IdRes.toolbar);
        FrameLayout webViewLayout = findViewById(IdRes.layout_web_view);
        loadingView = findViewById(IdRes.iv_loading);
        // The WebView stays invisible, with the loading animation showing, until onPageFinished
        // reveals it.
        webView.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webViewLayout.addView(webView, layoutParams);

        // 初始化加载动画
        if (loadingDrawable == null) {
            StarBuilder builder = new StarBuilder(this);
            loadingDrawable = new ZLoadingDrawable(builder);
        }
        loadingView.setImageDrawable(loadingDrawable);
        loadingDrawable.start();

        // 初始化广告
		consentInformation = ConsentInformation.getInstance(this);
        // The banner goes into adContainer; adView is kept so onDestroy can destroy it.
        adView = AdManager.getInstance().loadBanner(this, adContainer, consentInformation.getConsentStatus());
        AdManager.getInstance().initConsent(this, consentInformation.getConsentStatus(), 4, true);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringRes.promotion_game_online_game_center);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // js交互
        JsBridge bridge = new JsBridge();
        // The page reaches jsCallback through this bridge; callbacks that touch views or ads
        // switch to the UI thread with runOnUiThread.
        bridge.setCallback(jsCallback);

        // 设置webView
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Page scripts see the bridge under the global name javaObject.
        webView.addJavascriptInterface(bridge, "javaObject");
        boolean debugMode = ((AbstractApplication) getApplication()).isDebug();
        // The page's address is a setting (strings_game.xml) that points at this machine.
        webView.loadUrl(getString(debugMode ? StringRes.promotion_game_list_url_debug
                : StringRes.promotion_game_list_url));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hidden on every finished load, even when the WebView has already been torn down.
                loadingView.setVisibility(View.GONE);
                // 加载完成后判断游戏分发
                if (webView != null) {
                    webView.setVisibility(View.VISIBLE);
                    // 传递刘海屏高度给webView
                    WebUtil.executeJs(webView, "javascript:GetFringeHeightCall(" + FringeUtil.getFringeHeight(GameListActivity.this) + ")");
                    if (gameId != Integer.MIN_VALUE) {
                        WebUtil.executeJs(webView, "javascript:onPlay(" + gameId + ")");
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDrawable != null) {
            loadingDrawable.stop();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        // Loading empty content and clearing history before destroy empties the page; nulling the
        // field makes later callbacks skip it.
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        // Releases the rewarded placement kept through AdManager, apart from the rewardedAd field.
        AdManager.getInstance().destroyAd(this, AdManager.PLACEMENT_REWARDED, true);
    }

    @Override
    public void onBackPressed() {
        // Once the page has called enableJsBack, back never finishes the activity here; the page
        // decides, for example by calling onClose.
        if (jsBackEnabled) {
            WebUtil.executeJs(webView, "javascript:onBackPressed()");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow follows the same back path, so it also defers to the page
            // when JS back is on; super still supplies the return value.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public final JsCallback jsCallback = new JsCallback() {

        @Override
        public void onResume() {
            // Lifecycle, volume and back events from the page go to JsCallbacks helpers, with this
            // callback passed along.
            JsCallbacks.onResume(this);
        }

        @Override
        public void onPause() {
            JsCallbacks.onPause(this);
        }

        @Override
        public void setVolume(float volume) {
            JsCallbacks.setVolume(this, volume);
        }

        @Override
        public void setOrientation(int orientation) {
            // Any value other than Game.ORIENTATION_LANDSCAPE, including unknown ones, locks
            // portrait.
            runOnUiThread(() -> setRequestedOrientation(orientation == Game.ORIENTATION_LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        }

        @Override
        public void onClose() {
            // The only way shown for the page to close the activity once JS back handling is on.
            GameListActivity.this.finish();
        }

        @Override
        public void enableJsBack() {
            jsBackEnabled = true;
        }

        @Override
        public void onBackPressed() {
            JsCallbacks.onBackPressed(this);
        }

        @Override
        public void showToast(String text) {
            runOnUiThread(() -> ToastUtil.showToast(GameListActivity.this, text, null));
        }

        @Override
        public void setLoadingVisible(boolean visible) {
            runOnUiThread(() -> {
                if (toolbar != null) {
                    // visible=true hides the toolbar and passes false to setFullScreen;
                    // visible=false shows it and passes true. Nothing happens if the toolbar is
                    // null.
                    toolbar.setVisibility(visible ? View.GONE : View.VISIBLE);
                    WebUtil.setFullScreen(GameListActivity.this.getWindow(), !visible);
                }
            });
        }

        @Override
        public void syncFullScreen() {
            runOnUiThread(() -> {
                // Waits until AdManager is ready, then 100 ms later passes true only while the
                // toolbar is not GONE, the same value setLoadingVisible would have passed for that
                // toolbar state.
                AdManager.getInstance().runWhenReady(() -> new Handler().postDelayed(() -> WebUtil.setFullScreen(GameListActivity.this.getWindow(), toolbar.getVisibility() != View.GONE), 100));
            });
        }

        @Override
        public void notifyVideoAdLoaded() {
            runOnUiThread(() -> {
                // Reports true only when an ad exists and has finished loading, so the page can
                // check before calling showVideoAd.
                boolean isLoaded = rewardedAd != null && rewardedAd.isLoaded();
                WebUtil.executeJs(webView, "javascript:window.AdUtil.onVideoAdLoaded(" + isLoaded + ")");
            });
        }

        @Override
        public void loadVideoAd() {
            runOnUiThread(() -> {
                // A loaded ad is kept rather than replaced; the request uses the application
                // context and current consent status.
                if (rewardedAd == null || !rewardedAd.isLoaded()) {
                    rewardedAd = AdManager.getInstance().loadRewardedAd(getApplicationContext(), consentInformation.getConsentStatus(), new VideoAdLoadCallback(this));
                }
            });
        }

        @Override
        public void showVideoAd() {
            runOnUiThread(() -> {
                // Does nothing when no loaded ad exists, and the page gets no reply in that case.
                if (rewardedAd != null && rewardedAd.isLoaded()) {
                    rewardedAd.show(GameListActivity.this, rewardedAdCallback);
                }
            });
        }
        
    };
	
    public final RewardedAdCallback rewardedAdCallback = new RewardedAdCallback() {
        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            // Only records the reward; the page hears of it in onRewardedAdClosed.
            rewarded = true;
        }

        @Override
        public void onRewardedAdClosed() {
            super.onRewardedAdClosed();
            // Closing before the reward reports false; after an earned reward it reports true,
            // then the flag goes back to false.
            WebUtil.executeJs(webView, "javascript:window.AdUtil.VideoAdsFinish(" + rewarded + ")");
            rewarded = false;

        }
    };
}

/*
 * Covers the main screen's marquee light and its settings screen, the gift and promotion flow fed
 * by the shipped app list, and whether ads are asked for. PromotionManager and BannerHelper keep
 * state in statics across launches, so setUp releases them before each test. Other screens run as
 * separate Robolectric activities built from the intents the main screen started. Their results
 * come back through receiveResult with that same intent, which matches the request code. Store
 * pages are checked with lastViewed, which drains the queue of started activities.
 */
package net.fenvaro.eq.bassbooster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.fenvaro.marquee.MarqueeSettings;
import com.fenvaro.marquee.MarqueeSmallCircleView;
import com.fenvaro.marquee.MarqueeSweepGradientView;
import com.fenvaro.marquee.ui.MarqueeSettings2Activity;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;


import equalizer.bassbooster.R;
import unnamed.BannerHelper;
import unnamed.MarqueeActions;
import unnamed.MenuSettings;
import unnamed.MessageBuilder;
import unnamed.PromotionManager;

/** Issue 14 on the main screen: marquee switch and settings (K1), gifts and promotion (K2, A10), ads. */
@RunWith(RobolectricTestRunner.class)
public class PromotionScreenTest {

    @Before
    public void setUp() {
        PromotionManager.release();
        BannerHelper.release();
    }

    /** The address of the last ACTION_VIEW intent started (other screens' starts are skipped). */
    private static String lastViewed(MainScreen s) {
        // Drains the whole queue and keeps the last ACTION_VIEW address. It returns null when
        // there is none, and later calls see only starts made since.
        String data = null;
        for (Intent i; (i = shadowOf(s.activity).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(i.getAction())) data = i.getDataString();
        }
        return data;
    }

    @Test
    public void marqueeSwitchReachesTheLightAndTheService() {
        MainScreen s = MainScreen.launch();
        MarqueeSweepGradientView marquee = s.view(R.id.mainSweView);
        // The marquee starts off and hidden.
        assertFalse(marquee.isMarqueeOn());
        assertEquals(View.GONE, marquee.getVisibility());

        // The click must turn the light on, make it visible, store the setting and reach the
        // service; the service is read on the worker thread.
        s.view(R.id.eq_marquee_switch).performClick();
        s.settle();
        assertTrue(marquee.isMarqueeOn());
        assertTrue(marquee.isRunning());
        assertEquals(View.VISIBLE, marquee.getVisibility());
        assertTrue(MarqueeSettings.isEnabled(s.app));
        assertTrue(s.onWorker(() -> s.binder.isMarqueeOn()));
        // The drawer's dot follows the switch each time the drawer opens.
        MarqueeSmallCircleView dot = s.view(R.id.smallCircleView);
        // The dot is read after onDrawerShown, which refreshes it from the switch.
        s.menu().onDrawerShown();
        assertEquals(MarqueeSettings.getMainColor(s.app), dot.getColor());

        s.view(R.id.eq_marquee_switch).performClick();
        s.settle();
        assertFalse(marquee.isRunning());
        assertFalse(s.onWorker(() -> s.binder.isMarqueeOn()));
        s.menu().onDrawerShown();
        // With the marquee off, the dot turns gray.
        assertEquals(Color.GRAY, dot.getColor());

        // On again, then the marquee-off broadcast: the service follows the switch.
        s.view(R.id.eq_marquee_switch).performClick();
        s.settle();
        // The off broadcast must turn off the service's marquee as well as the switch.
        s.sendBroadcast(new Intent(MarqueeActions.Companion.getInstance(s.app).getMarqueeOffAction()));
        assertFalse(((SwitchCompat) s.view(R.id.eq_marquee_switch)).isChecked());
        assertFalse(s.onWorker(() -> s.binder.isMarqueeOn()));
    }

    @Test
    public void settingsScreenStoresAChangeThatTheMainScreenApplies() {
        MainScreen s = MainScreen.launch();
        s.view(R.id.marqueeLayout).performClick();
        ShadowActivity.IntentForResult request = shadowOf(s.activity).getNextStartedActivityForResult();
        // 57 is the marquee settings request code.
        assertEquals(57, request.requestCode);
        // The menu handed the theme's colours to the marquee screens.
        assertEquals(MenuSettings.currentTheme.backgroundColor(), MessageBuilder.current().getBackgroundColor());

        // Built from the intent the main screen started, so the settings screen receives what was
        // handed over with it.
        MarqueeSettings2Activity screen =
                Robolectric.buildActivity(MarqueeSettings2Activity.class, request.intent).setup().get();
        assertEquals(MessageBuilder.current().getBackgroundColor(),
                ((ColorDrawable) screen.findViewById(R.id.marquee_settings_root).getBackground()).getColor());
        assertEquals(MenuSettings.currentTheme.panelColor(),
                ((ColorDrawable) screen.findViewById(R.id.marquee_settings_panel).getBackground()).getColor());
        SwitchCompat onSwitch = screen.findViewById(R.id.marquee_settings_switch);
        assertFalse(onSwitch.isChecked());
        onSwitch.performClick();
        ((SeekBar) screen.findViewById(R.id.marquee_settings_speed)).setProgress(8);
        ((SeekBar) screen.findViewById(R.id.marquee_settings_width)).setProgress(5);
        ((RadioGroup) screen.findViewById(R.id.marquee_settings_palettes)).getChildAt(1).performClick();
        assertTrue(((MarqueeSweepGradientView) screen.findViewById(R.id.marquee_settings_preview)).isMarqueeOn());
        // The settings screen has set RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(MarqueeSettings.isEnabled(s.app));
        // Stored values sit one above the slider progress: speed 8 becomes 9 and width 5 becomes
        // 6. The palette keeps the radio index 1.
        assertEquals(9, MarqueeSettings.getSpeed(s.app));
        assertEquals(6, MarqueeSettings.getWidth(s.app));
        assertEquals(1, MarqueeSettings.getPalette(s.app));
        screen.finish();

        // Delivers the result with the original intent, so it matches request code 57.
        shadowOf(s.activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        s.settle();
        MarqueeSweepGradientView marquee = s.view(R.id.mainSweView);
        assertTrue(marquee.isMarqueeOn());
        assertEquals(9, marquee.getSpeed());
        assertEquals(6, marquee.getBorderWidth());
        // getColors with a null second argument gives the stored palette's colours, which the
        // light must use.
        assertArrayEquals(MarqueeSettings.getColors(s.app, null), marquee.getColors());
        assertTrue(((SwitchCompat) s.view(R.id.eq_marquee_switch)).isChecked());
        assertTrue(s.onWorker(() -> s.binder.isMarqueeOn()));
        // With palette 1 stored, the drawer's dot shows red.
        assertEquals(Color.RED, ((MarqueeSmallCircleView) s.view(R.id.smallCircleView)).getColor());
    }

    @Test
    public void shippedAppListFeedsGiftIconsMenuAndTheStartDialog() {
        // Third start: the promotion dialog is due.
        RuntimeEnvironment.getApplication().getSharedPreferences("promotion_preference", 0)
                .edit().putInt("open_times", 2).commit();
        // launch loads the shipped list of four apps and marks the gift button as selected.
        MainScreen s = MainScreen.launch();
        assertEquals(4, PromotionManager.getAppList().size());
        assertTrue(s.view(R.id.eq_gift_btn).isSelected());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Music Player", shadowOf(dialog).getTitle().toString());
        // OK opens the promoted app's store page and clears the pending dialog. The idle runs the
        // work the click posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lastViewed(s).endsWith("id=net.fenvaro.music.player"));
        assertFalse(PromotionManager.hasPendingDialog());

        // What the drawer does each time it has opened.
        s.menu().onDrawerShown();
        // The badge shows the count 2, and the side promotion shows the promoted app's name.
        assertEquals(View.VISIBLE, s.view(R.id.menu_tv_badge).getVisibility());
        assertEquals("2", ((TextView) s.view(R.id.menu_tv_badge)).getText().toString());
        assertEquals(View.VISIBLE, s.view(R.id.promotion_play_icon_layout).getVisibility());
        assertEquals("Music Player", ((TextView) s.view(R.id.promotion_play_icon_layout_app_info)).getText().toString());

        s.view(R.id.rateBtn).performClick();
        assertTrue(lastViewed(s).endsWith("id=" + s.app.getPackageName()));
        s.view(R.id.checkAppBtn).performClick();
        // The check-app link's address carries the developer name.
        assertTrue(lastViewed(s).contains("Fenvaro"));

        // Back from the gift screen: its apps were seen, so the badge and the icon's mark go.
        s.activity.openGift();
        ShadowActivity.IntentForResult gift = shadowOf(s.activity).getNextStartedActivityForResult();
        Robolectric.buildActivity(GiftWithGameActivity.class, gift.intent).setup();
        shadowOf(s.activity).receiveResult(gift.intent, Activity.RESULT_OK, null);
        s.settle();
        assertEquals(View.GONE, s.view(R.id.menu_tv_badge).getVisibility());
        assertFalse(s.view(R.id.eq_gift_btn).isSelected());
    }

    @Test
    public void adsAreAskedForOnlyWithoutTheAdFreePurchase() {
        // Ad loads are counted across launches, so the test compares against the count taken
        // before its own launch.
        int before = InterstitialAd.getLoadsAsked();
        // Clears the recorded analytics events, so only this launch's resume can match.
        MobclickAgent.clearEvents();
        MainScreen first = MainScreen.launch();
        assertTrue(InterstitialAd.getLoadsAsked() > before);
        assertTrue(BannerHelper.isBannerOpen());
        // The analytics stand-in keeps the screen's resume locally.
        assertTrue(MobclickAgent.getEvents().stream().anyMatch(
                e -> "resume".equals(e.id) && MainActivity.class.getName().equals(e.page)));
        // Consent stays unknown on the stand-in SDK: no privacy options to review.
        assertEquals(View.GONE, first.view(R.id.privacyOptionsBtn).getVisibility());

        // Marks the ad-free purchase before a second launch, whose activity must then ask for no
        // load.
        PromotionManager.setAdFree(RuntimeEnvironment.getApplication(), true);
        int paid = InterstitialAd.getLoadsAsked();
        MainScreen s = MainScreen.launch();
        // Forcing the banner on and then updating it must still leave it closed when ad-free.
        s.activity.toggleAdBanner(true);
        s.activity.updateAdBanner(false);
        assertEquals(paid, InterstitialAd.getLoadsAsked());
        assertFalse(BannerHelper.isBannerOpen());
        // Ad-free users get no promotion dialog nor promoted app in the menu.
        PromotionManager.checkPromotion(s.activity);
        PromotionManager.checkPromotion(s.activity);
        assertFalse(PromotionManager.hasPendingDialog());
        // The side promotion is refreshed directly and must stay hidden, and no alert may have
        // been shown during this test.
        s.menu().updateSidebarPromotion();
        assertEquals(View.GONE, s.view(R.id.promotion_play_icon_layout).getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}

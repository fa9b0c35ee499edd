/*
 * Exercises the side menu and everything reached from it: the drawer and back button, the stored
 * switches, the ten-band mode, the microphone permission flow behind the visualizer, the pages and
 * screens each entry starts, and the broadcasts the main screen listens for. Each test launches a
 * fresh MainScreen. The drawer's motion is driven by animate, because nothing draws under
 * Robolectric. Started activities are taken off the shadow activity one at a time, so the order of
 * clicks and reads has to match. Returns are simulated with onActivityResult and the request codes
 * the menu uses: 57 for marquee settings, 99 for app settings and 69 for gifts.
 */
package net.fenvaro.eq.bassbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.audiofx.DynamicsProcessing;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import com.fenvaro.marquee.MarqueeSettings;
import com.fenvaro.marquee.MarqueeSweepGradientView;
import com.fenvaro.marquee.ui.MarqueeSettings2Activity;

import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import equalizer.bassbooster.R;
import unnamed.ItemModel;
import unnamed.MarqueeActions;
import unnamed.MenuSettings;
import unnamed.MessageBuilder;
import unnamed.MusicActions;
import unnamed.PreferenceUtils;
import unnamed.TenBandEqSetting;

/** Issue 5: side menu, visualizer permission, drawer and back, broadcasts, screens opened (A5-A8, B1-B3). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenMenuTest {
    /**
     * The permission array handed to onRequestPermissionsResult, matching the screen's request
     * with code 1.
     */
    private static final String[] AUDIO = {Manifest.permission.RECORD_AUDIO};

    /** Runs the drawer's slide: Robolectric does not draw, so its scroll steps are driven here. */
    private static void animate(MainScreen s) {
        // Sixty 16 ms frames give the drawer about a second of virtual time for its slide. Each
        // frame computes the scroll step, then advances the main looper's clock.
        for (int i = 0; i < 60; i++) {
            s.activity.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void drawerOpensFromTheContentInThemeColours_backClosesItThenExits() {
        MainScreen s = MainScreen.launch();
        s.view(R.id.eq_menu_btn).performClick();
        animate(s);
        // The menu button in the content area opens the drawer, with no swipe needed.
        assertTrue(s.activity.drawerLayout.isDrawerOpen(Gravity.START));
        // The menu root's background must be a plain colour drawable in the current theme's
        // background colour.
        assertEquals(MenuSettings.currentTheme.backgroundColor(),
                ((ColorDrawable) s.view(R.id.cl_menu_root).getBackground()).getColor());
        // Icon style 0 gives black text, 0xFF000000; any other style gives white, 0xFFFFFFFF.
        int text = MenuSettings.currentTheme.iconStyle() == 0 ? 0xFF000000 : 0xFFFFFFFF;
        assertEquals(text, ((TextView) s.view(R.id.rateBtn)).getCurrentTextColor());

        // The first back press is spent closing the open drawer, so the activity must not finish.
        s.activity.onBackPressed();
        animate(s);
        assertFalse(s.activity.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(s.activity.isFinishing());
        // With the drawer closed, back finishes the activity.
        s.activity.onBackPressed();
        assertTrue(s.activity.isFinishing());
    }

    @Test
    public void switchesAreStoredAndShownAgainAfterARestart() {
        MainScreen s = MainScreen.launch();
        // The menu's view is made again while the menu stays attached (as from the back stack).
        s.activity.getSupportFragmentManager().beginTransaction().detach(s.activity.menuFragment).commitNow();
        s.activity.getSupportFragmentManager().beginTransaction().attach(s.activity.menuFragment).commitNow();
        // Each row click toggles its switch. Vibration and bottom controls start on, and the
        // ten-band mode starts off.
        s.view(R.id.vibrateLayout).performClick();
        s.view(R.id.bottomControlLayout).performClick();
        s.view(R.id.changedTenLayout).performClick();
        s.settle();
        android.content.SharedPreferences prefs = s.app.getSharedPreferences("setting_preference", 0);
        // Defaults of true mean that reading false proves the value was written.
        assertFalse(prefs.getBoolean("is_vibration", true));
        assertFalse(prefs.getBoolean("is_showcontrol", true));
        assertFalse(MenuSettings.vibrationEnabled);
        // Hiding the bottom controls hides eq_controls at once.
        assertEquals(View.GONE, s.view(R.id.eq_controls).getVisibility());
        assertTrue(TenBandEqSetting.isEnabled(s.app));
        assertTrue(((SwitchCompat) s.view(R.id.isChangedTen)).isChecked());
        // Ten-band mode rebuilds eq_bands with ten rows.
        assertEquals(10, ((android.view.ViewGroup) s.view(R.id.eq_bands)).getChildCount());

        s.controller.pause().stop().destroy();
        // A new activity reads the stored switches back and shows both off.
        MainScreen again = MainScreen.launch();
        assertFalse(((SwitchCompat) again.view(R.id.isVibrate)).isChecked());
        assertFalse(((SwitchCompat) again.view(R.id.isShowControl)).isChecked());
    }

    @Test
    public void tenBandSwitchPutsTheServiceOnTenPreEqBands_sliderAndPresetReachThem_offGoesBack() {
        MainScreen s = MainScreen.launch();
        s.view(R.id.changedTenLayout).performClick();
        s.settle();
        // Ten-band mode replaces the Equalizer with a DynamicsProcessing effect, which is enabled
        // and has ten pre-EQ bands on channel 0.
        DynamicsProcessing dp = s.effects().getDynamicsProcessing();
        assertNotNull(dp);
        assertNull(s.effects().getEqualizer());
        assertTrue(dp.getEnabled());
        assertEquals(10, dp.getPreEqByChannelIndex(0).getBandCount());
        // Row 6 of the ten carries the 2kHz label.
        android.view.ViewGroup row = (android.view.ViewGroup) ((android.view.ViewGroup) s.view(R.id.eq_bands)).getChildAt(6);
        assertEquals("2kHz", ((TextView) row.getChildAt(0)).getText().toString());
        for (int i = 0; i < 10; i++) {
            // Pre-EQ gains are in dB and slider levels are in hundredths, so a slider at 1500 plus
            // L holds a gain of L / 100. The check rounds the gain times 100.
            assertEquals(s.band(i).getProgress() - 1500, Math.round(dp.getPreEqBandByChannelIndex(0, i).getGain() * 100));
        }

        s.band(7).setProgress(1500 + 800);
        s.band(9).setProgress(1500 - 600);
        s.settle();
        // Slider 7 at 2300 is level 800, which gives a gain of 8 dB. Slider 9 at 900 is level
        // -600, which gives -6 dB.
        assertEquals(8f, dp.getPreEqBandByChannelIndex(0, 7).getGain(), 0.001f);
        assertEquals(-6f, dp.getPreEqBandByChannelIndex(0, 9).getGain(), 0.001f);

        // Picks a position other than the current one, so setSelection really changes the spinner
        // and the preset is applied.
        int pick = MenuSettings.selectedPosition == 2 ? 1 : 2;
        ((Spinner) s.view(R.id.eq_preset_spinner)).setSelection(pick);
        s.settle();
        ItemModel preset = (ItemModel) MenuSettings.items.get(pick);
        int[] expected = new int[10];
        for (int i = 0; i < 10; i++) {
            // The same flag rule as for five-band presets, applied over ten bands.
            expected[i] = preset.bands()[i] == 1 ? preset.gains()[i] : 0;
            assertEquals(expected[i], Math.round(dp.getPreEqBandByChannelIndex(0, i).getGain() * 100));
        }

        // Turning the mode off drops DynamicsProcessing, returns to five rows and puts the first
        // five preset levels on the new Equalizer.
        s.view(R.id.changedTenLayout).performClick();
        s.settle();
        assertNull(s.effects().getDynamicsProcessing());
        assertEquals(5, ((android.view.ViewGroup) s.view(R.id.eq_bands)).getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(expected[i], s.effects().getEqualizer().getBandLevel((short) i));
        }
        // A slider moved afterwards reaches the Equalizer, which shows the five-band listeners are
        // live again.
        s.band(4).setProgress(1500 + 300);
        s.settle();
        assertEquals(300, s.effects().getEqualizer().getBandLevel((short) 4));
    }

    @Test
    public void firstStartAsksForTheMicrophoneOnce() {
        MainScreen s = MainScreen.launch();
        // launch alone triggers the request: code 1, for RECORD_AUDIO.
        ShadowActivity.PermissionsRequest asked = shadowOf(s.activity).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(1, asked.requestCode);
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        s.controller.pause().stop().destroy();
        // The second launch's activity makes no request, so the first one was remembered across
        // launches.
        MainScreen again = MainScreen.launch();
        assertNull(shadowOf(again.activity).getLastRequestedPermission());
    }

    @Test
    public void visualizerOnAsksPermission_grantedTurnsItOn() {
        MainScreen s = MainScreen.launch();
        // Turning the visualizer row on asks for the microphone with code 1 while the permission
        // is not granted.
        s.view(R.id.visualizerLayout).performClick();
        s.settle();
        assertEquals(1, shadowOf(s.activity).getLastRequestedPermission().requestCode);
        // The permission is granted in the shadow before the result is delivered, so any check of
        // it also passes.
        shadowOf(s.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        s.activity.onRequestPermissionsResult(1, AUDIO, new int[]{PackageManager.PERMISSION_GRANTED});
        s.settle();
        assertTrue(((SwitchCompat) s.view(R.id.isVisualizer)).isChecked());
        assertTrue(MenuSettings.visualizerEnabled);
        assertTrue(s.content().isVisualizerRunning());
        // The choice is stored under is_visualizer, and the default of false means only a written
        // true passes.
        assertTrue(s.app.getSharedPreferences("setting_preference", 0).getBoolean("is_visualizer", false));
    }

    private static AlertDialog deniedDialog(MainScreen s) {
        // Delivers a denial for request 1. The screen must answer with a showing dialog, which is
        // cast to the AndroidX AlertDialog type.
        s.activity.onRequestPermissionsResult(1, AUDIO, new int[]{PackageManager.PERMISSION_DENIED});
        s.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    @Test
    public void deniedDialogOkAsksAgainOrOpensTheAppSettings() {
        MainScreen s = MainScreen.launch();
        // With a rationale due, OK asks for the permission again. Clearing the queue first means
        // no started activity at all may follow.
        shadowOf(s.app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        shadowOf(s.activity).clearNextStartedActivities();
        deniedDialog(s).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        s.settle();
        assertEquals(1, shadowOf(s.activity).getLastRequestedPermission().requestCode);
        assertNull(shadowOf(s.activity).getNextStartedActivity());

        // Without a rationale, OK opens this app's details page in Settings, with request code 99
        // and a package: URI.
        shadowOf(s.app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
        deniedDialog(s).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        s.settle();
        ShadowActivity.IntentForResult settings = shadowOf(s.activity).getNextStartedActivityForResult();
        assertEquals(99, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + s.app.getPackageName(), settings.intent.getData().toString());
    }

    @Test
    public void deniedDialogCancelTurnsTheVisualizerOff() {
        MainScreen s = MainScreen.launch();
        // Cancel turns off the visualizer switch, the shared flag and the running visualizer.
        deniedDialog(s).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        s.settle();
        assertFalse(((SwitchCompat) s.view(R.id.isVisualizer)).isChecked());
        assertFalse(MenuSettings.visualizerEnabled);
        assertFalse(s.content().isVisualizerRunning());
    }

    @Test
    public void menuEntriesOpenTheirPlaces() {
        MainScreen s = MainScreen.launch();
        ShadowActivity shadow = shadowOf(s.activity);
        s.view(R.id.marqueeLayout).performClick();
        // Each read takes the next queued start, so the reads follow the clicks in order.
        ShadowActivity.IntentForResult marquee = shadow.getNextStartedActivityForResult();
        assertEquals(57, marquee.requestCode);
        assertEquals(MarqueeSettings2Activity.class.getName(), marquee.intent.getComponent().getClassName());
        // Opening the marquee screen also hands the theme's accent colour to MessageBuilder.
        assertEquals(MenuSettings.currentTheme.accentColor(), MessageBuilder.current().getAccentColor());

        s.view(R.id.rateBtn).performClick();
        // Rate, privacy, feedback, pro and check-app each start an activity whose data names its
        // target. Feedback uses a SENDTO intent with a mailto: address taken from resources.
        assertTrue(shadow.getNextStartedActivity().getDataString().contains("id=" + s.app.getPackageName()));
        s.view(R.id.privacyBtn).performClick();
        assertEquals(s.activity.getString(R.string.privacy_policy_url), shadow.getNextStartedActivity().getDataString());
        s.view(R.id.feedbackBtn).performClick();
        Intent mail = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + s.activity.getString(R.string.feedback_email), mail.getDataString());
        s.view(R.id.proBtn).performClick();
        assertTrue(shadow.getNextStartedActivity().getDataString().contains(s.activity.getString(R.string.pro_package)));
        s.view(R.id.checkAppBtn).performClick();
        assertEquals(Intent.ACTION_VIEW, shadow.getNextStartedActivity().getAction());
        // Privacy options stay hidden while consent is unanswered.
        assertEquals(View.GONE, s.view(R.id.privacyOptionsBtn).getVisibility());
        // The gift row does what the side promotion does: the promoted app's store page.
        s.menu().onDrawerShown();
        // onDrawerShown runs first, so the gift row has a promoted app to open; that app's store
        // page ends with its id.
        s.view(R.id.giftBtn).performClick();
        assertTrue(shadow.getNextStartedActivity().getDataString().endsWith("id=net.fenvaro.music.player"));

        // Theme, presets and the gift row start for result with 55, 56 and 69, and the last must
        // target GiftWithGameActivity.
        s.view(R.id.eq_theme_btn).performClick();
        assertEquals(55, shadow.getNextStartedActivityForResult().requestCode);
        s.view(R.id.eq_presets_btn).performClick();
        assertEquals(56, shadow.getNextStartedActivityForResult().requestCode);
        s.view(R.id.rl_menu_gift).performClick();
        ShadowActivity.IntentForResult gift = shadow.getNextStartedActivityForResult();
        assertEquals(69, gift.requestCode);
        assertEquals(GiftWithGameActivity.class.getName(), gift.intent.getComponent().getClassName());
    }

    @Test
    public void privacyOptionsShowOnceConsentIsAnswered_tapShowsTheAnswer() {
        MainScreen s = MainScreen.launch();
        ConsentInformation consent = ConsentInformation.getInstance(s.app);
        // Any answered status shows the entry; PERSONALIZED is used here.
        consent.setConsentStatus(ConsentStatus.PERSONALIZED);
        try {
            s.view(R.id.eq_menu_btn).performClick();
            animate(s);
            View entry = s.view(R.id.privacyOptionsBtn);
            assertEquals(View.VISIBLE, entry.getVisibility());
            entry.performClick();
            // Tapping the entry shows an alert whose message states the personalized answer.
            assertEquals(s.activity.getString(R.string.promo_privacy_personalized),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        } finally {
            // Consent is shared through getInstance, so it is put back to UNKNOWN even when an
            // assertion fails. This keeps later tests from seeing a stored answer.
            consent.setConsentStatus(ConsentStatus.UNKNOWN);
        }
    }

    @Test
    public void screenBroadcastsDoWhatTheReceiverSays() {
        MainScreen s = MainScreen.launch();
        // The action strings come from MarqueeActions for this app, and the screen reacts to them
        // in the checks below.
        MarqueeActions actions = MarqueeActions.Companion.getInstance(s.app);
        MarqueeSweepGradientView marquee = s.view(R.id.mainSweView);
        s.sendBroadcast(new Intent(actions.getShowAction()));
        assertEquals(View.VISIBLE, marquee.getVisibility());
        assertTrue(marquee.isRunning());
        // The speed is stored first, and the update broadcast makes the view pick it up.
        MarqueeSettings.setSpeed(s.app, 8);
        s.sendBroadcast(new Intent(actions.getUpdateAction()));
        assertEquals(8, marquee.getSpeed());
        // The marquee-off action clears the switch and hides the view.
        s.sendBroadcast(new Intent(actions.getMarqueeOffAction()));
        assertFalse(((SwitchCompat) s.view(R.id.eq_marquee_switch)).isChecked());
        assertEquals(View.GONE, marquee.getVisibility());

        // With the permission and the shared flag set, a play state of true starts the visualizer,
        // and a play-state broadcast without the extra stops it.
        shadowOf(s.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MenuSettings.visualizerEnabled = true;
        s.sendBroadcast(new Intent(MusicActions.Companion.getPlayStateAction(s.app)).putExtra("isPlaying", true));
        assertTrue(s.content().isVisualizerRunning());
        s.sendBroadcast(new Intent(MusicActions.Companion.getPlayStateAction(s.app)));
        assertFalse(s.content().isVisualizerRunning());

        // Sets the shared flag and stores a theme index different from the current one, so the
        // reload visibly changes both the controls and the colours.
        MenuSettings.showControls = false;
        int theme = MenuSettings.themeIndex == 2 ? 3 : 2;
        PreferenceUtils.saveThemeIndex(s.app, theme);
        s.sendBroadcast(new Intent(actions.getReloadAction()));
        assertEquals(View.GONE, s.view(R.id.eq_controls).getVisibility());
        // Both fragments redraw in the stored theme.
        int background = MenuSettings.themes.get(theme).getMainBgColor();
        assertEquals(background, ((ColorDrawable) s.view(R.id.eq_root).getBackground()).getColor());
        assertEquals(background, ((ColorDrawable) s.view(R.id.cl_menu_root).getBackground()).getColor());
        // The exit action finishes the activity.
        s.sendBroadcast(new Intent(actions.getExitAction()));
        assertTrue(s.activity.isFinishing());
    }

    @Test
    public void returnsFromTheOtherScreens() {
        MainScreen s = MainScreen.launch();
        MarqueeSettings.setEnabled(s.app, true);
        // For 57, the marquee settings return reads the stored enabled flag into both the switch
        // and the light.
        s.activity.onActivityResult(57, Activity.RESULT_OK, null);
        s.settle();
        assertTrue(((SwitchCompat) s.view(R.id.eq_marquee_switch)).isChecked());
        assertTrue(((MarqueeSweepGradientView) s.view(R.id.mainSweView)).isMarqueeOn());

        shadowOf(s.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // For 99, the permission is checked again on return from app settings, and since it is now
        // granted the visualizer turns on.
        s.activity.onActivityResult(99, Activity.RESULT_OK, null);
        s.settle();
        assertTrue(((SwitchCompat) s.view(R.id.isVisualizer)).isChecked());
        assertTrue(s.content().isVisualizerRunning());

        // For 69, the return from the gift screen shows the gift button, with no settle needed.
        s.activity.onActivityResult(69, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, s.view(R.id.eq_gift_btn).getVisibility());
    }
}

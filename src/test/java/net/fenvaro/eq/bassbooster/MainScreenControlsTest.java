/*
 * Checks that the main screen's controls reach the effect held by MainService, reading results
 * both through the binder and from the Android effect objects. A band seek bar carries its level
 * plus 1500, so progress 1500 is level 0 and progress 2100 is level 600. Every test starts from
 * MainScreen.launch and calls settle after each action, because a level or switch reaches the
 * service only after the worker thread has run. Returns from other screens are simulated by
 * calling onActivityResult with their request codes: 55 for the theme screen and 56 for the
 * presets screen.
 */
package net.fenvaro.eq.bassbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import net.fenvaro.eq.bassbooster.widget.SwitchWidgetVisual;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import equalizer.bassbooster.R;
import unnamed.AppConfig;
import unnamed.EqSongInfo;
import unnamed.ItemModel;
import unnamed.MenuSettings;
import unnamed.PresetStorage;
import unnamed.TrackInfo;

/** Issue 4: the main screen's controls reach the service's effect (A2, A3, A4, A9, A11). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenControlsTest {

    @Test
    public void movingABandSetsThatBandOnTheEffect_resetSetsAllBack() throws Exception {
        MainScreen s = MainScreen.launch();
        // Progress 2100 is level 600 on band 1, and band 3 at 1100 is level -400. The second value
        // is read from the Equalizer itself rather than through the binder.
        s.band(1).setProgress(1500 + 600);
        s.band(3).setProgress(1500 - 400);
        s.settle();
        assertEquals(600, s.binder.getBandLevel(1));
        assertEquals(-400, s.effects().getEqualizer().getBandLevel((short) 3));

        // Reset must zero every band on the service and also move each slider back to the 1500
        // midpoint.
        s.view(R.id.eq_reset_btn).performClick();
        s.settle();
        for (int i = 0; i < 5; i++) {
            assertEquals(0, s.binder.getBandLevel(i));
            assertEquals(1500, s.band(i).getProgress());
        }
    }

    @Test
    public void themeScreenReturnSendsTheCurrentBandAgain() throws Exception {
        MainScreen s = MainScreen.launch();
        s.band(2).setProgress(1500 + 300);
        s.settle();
        // Puts the service out of step with the slider. The call goes through onWorker, as the
        // service's setters require.
        s.onWorker(() -> { s.binder.updateBandLevel(2, -900); return null; });
        // Returning from the theme screen resends the slider's 300, which overwrites the -900.
        s.activity.onActivityResult(55, Activity.RESULT_OK, null);
        s.settle();
        assertEquals(300, s.binder.getBandLevel(2));

        // A preset picked after the drag (Heavy Metal): a return keeps the bands its sliders show.
        ((Spinner) s.view(R.id.eq_preset_spinner)).setSelection(5);
        s.settle();
        s.activity.onActivityResult(55, Activity.RESULT_OK, null);
        s.settle();
        // After the second return, every service band equals its slider less 1500.
        for (int i = 0; i < 5; i++) {
            assertEquals(s.band(i).getProgress() - 1500, s.binder.getBandLevel(i));
        }
        // Band 2 now carries the preset's 250 instead of the dragged 300.
        assertEquals(250, s.binder.getBandLevel(2));
    }

    @Test
    public void levelsAreNarrowedToShortOnTheWay() throws Exception {
        MainScreen s = MainScreen.launch();
        // onBandLevel takes an int. 40000 does not fit in a short and wraps to 40000 - 65536 =
        // -25536, which is the value the binder reports.
        s.activity.onBandLevel(0, 40000);
        s.settle();
        assertEquals((short) 40000, s.binder.getBandLevel(0));
    }

    @Test
    public void switchesAndLevelsReachTheEffects() throws Exception {
        MainScreen s = MainScreen.launch();
        SwitchCompat bass = s.view(R.id.eq_bass_switch);
        // The switch's starting state comes from stored settings, so it is clicked only when off,
        // which leaves bass boost on either way.
        if (!bass.isChecked()) { bass.performClick(); s.settle(); }
        assertTrue(s.binder.isBassBoostOn());
        ((SeekBar) s.view(R.id.eq_bass_seek)).setProgress(700);
        ((SeekBar) s.view(R.id.eq_virtualizer_seek)).setProgress(400);
        s.settle();
        // Strength progress maps one to one: 700 on the bass seek bar gives a rounded strength of
        // 700, and 400 on the virtualizer gives 400.
        assertEquals(700, s.effects().getBassBoost().getRoundedStrength());
        assertEquals(400, s.effects().getVirtualizer().getRoundedStrength());

        // Both switches are clicked before a single settle, and each toggle must still reach the
        // service.
        bass.performClick();
        s.view(R.id.eq_switch).performClick();
        s.settle();
        assertFalse(s.binder.isBassBoostOn());
        assertFalse(s.binder.isEqualizerOn());
        // The main switch's own state is checked as well, so the view and the service agree.
        assertFalse(((SwitchCompat) s.view(R.id.eq_switch)).isChecked());
    }

    @Test
    public void switchBroadcastReReadsTheService_initBroadcastTurnsItOff() throws Exception {
        MainScreen s = MainScreen.launch();
        SwitchCompat eq = s.view(R.id.eq_switch);
        assertTrue(s.binder.isEqualizerOn());
        // Changes only the fragment's switch and leaves the service's equalizer on, so the next
        // broadcast's effect can be seen.
        s.content().setEqualizerSwitch(false);
        // This action makes the screen read the state back from the service, which restores the
        // check.
        s.sendBroadcast(new Intent("eq_switch_action9"));
        assertTrue(eq.isChecked());

        // The init action clears the switch.
        s.sendBroadcast(new Intent("eq_init_switch_action9"));
        assertFalse(eq.isChecked());
    }

    @Test
    public void pickingAPresetInThePickerAppliesIt() throws Exception {
        MainScreen s = MainScreen.launch();
        ((Spinner) s.view(R.id.eq_preset_spinner)).setSelection(2);
        s.settle();
        // The picker's choice is kept in the shared MenuSettings.selectedPosition.
        assertEquals(2, MenuSettings.selectedPosition);
        ItemModel preset = (ItemModel) MenuSettings.items.get(2);
        for (int i = 0; i < 5; i++) {
            // A band whose flag is not 1 is sent as 0, whatever gain is stored for it.
            int expected = preset.bands()[i] == 1 ? preset.gains()[i] : 0;
            assertEquals(expected, s.binder.getBandLevel(i));
        }
    }

    @Test
    public void presetBandsWhoseFlagIsNot1AreSetTo0() throws Exception {
        MainScreen s = MainScreen.launch();
        // Replaces preset 1 in the shared list and selects it through the fragment, bypassing the
        // spinner.
        MenuSettings.items.set(1, new ItemModel(2, "Mine", 1, 1,
                new int[]{500, -300, 200, 100, 900}, new int[]{1, 0, 1, 1, 0}));
        s.content().selectPreset(1);
        s.settle();
        // Flags {1,0,1,1,0} zero bands 1 and 4, so -300 and 900 are dropped. Band 0's 500 appears
        // on its slider as 2000.
        int[] expected = {500, 0, 200, 100, 0};
        for (int i = 0; i < 5; i++) {
            assertEquals(expected[i], s.binder.getBandLevel(i));
            assertEquals(expected[i] + 1500, s.band(i).getProgress());
        }
    }

    @Test
    public void presetsScreenReturnReloadsTheList() {
        MainScreen s = MainScreen.launch();
        int count = MenuSettings.items.size();
        assertTrue(count > 1);
        // Stores index 1 and empties the in-memory list, so only a reload from storage can restore
        // both the count and the selection.
        PresetStorage.saveSelectedIndex(s.app, 1);
        MenuSettings.items.clear();
        // 56 is the presets screen's request code.
        s.activity.onActivityResult(56, Activity.RESULT_OK, null);
        s.settle();
        Spinner presets = s.view(R.id.eq_preset_spinner);
        assertEquals(count, presets.getAdapter().getCount());
        assertEquals(1, presets.getSelectedItemPosition());
        assertEquals(((ItemModel) MenuSettings.items.get(1)).getName(), presets.getSelectedItem());
    }

    @Test
    public void nowPlayingComesFromTheService_playAsksTheService() {
        MainScreen s = MainScreen.launch();
        // Before any track is posted, the artist reads as the placeholder string shown.
        assertEquals("unknow", s.activity.getSongArtist());
        TrackInfo track = new TrackInfo();
        track.setTitle("Song A");
        track.setArtist("Band B");
        track.setPlaying(true);
        // The posted track must reach the activity's getters and both text views.
        EqSongInfo.post(s.app, track);
        s.settle();
        assertEquals("Band B", s.activity.getSongArtist());
        assertEquals(s.activity.getSongTitle(), ((TextView) s.view(R.id.eq_song_title)).getText().toString());
        assertEquals(s.activity.getSongArtist(), ((TextView) s.view(R.id.eq_song_artist)).getText().toString());

        // Play is sent as a media key through AudioManager, whose shadow records every dispatched
        // key event.
        s.view(R.id.eq_play_btn).performClick();
        s.settle();
        AudioManager audio = (AudioManager) s.app.getSystemService(Context.AUDIO_SERVICE);
        assertTrue(shadowOf(audio).getDispatchedMediaKeyEvents().stream()
                .anyMatch(e -> e.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY));
    }

    @Test
    public void leavingStoresTheSystemThemeTellsTheWidgetAndUnbinds() {
        MainScreen s = MainScreen.launch();
        // Runs the rest of the lifecycle to the end.
        s.controller.pause().stop().destroy();
        // The default of -1 makes a missing write fail the check.
        assertEquals(AppConfig.systemTheme, s.app.getSharedPreferences("setting_preference", 0)
                .getInt("system_theme", -1));
        // A broadcast with the widget's action must have been sent while leaving.
        assertTrue(shadowOf(s.app).getBroadcastIntents().stream()
                .anyMatch(i -> SwitchWidgetVisual.ACTION.equals(i.getAction())));
        // The exact connection the activity bound with must be among those unbound.
        assertTrue(shadowOf(s.app).getUnboundServiceConnections().contains(s.activity.serviceConnection));
    }
}

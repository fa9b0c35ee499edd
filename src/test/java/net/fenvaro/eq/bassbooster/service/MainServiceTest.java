/*
 * Starts the real MainService under Robolectric and checks it through three inputs. The first is
 * its binder, called in-process. The second is the PendingIntents on its notification, and the
 * third is in-app broadcasts and start commands. Each test begins from a fresh-process state set
 * by nothingLoaded. Setup then waits for the first switch broadcast and the notification, since
 * the service finishes starting on other threads. The service works on background coroutines, so
 * tests change something and then poll with await rather than asserting at once. All setters go
 * through onWorker because the binder refuses the main thread.
 */
package net.fenvaro.eq.bassbooster.service;

import static net.fenvaro.eq.bassbooster.service.ServiceTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.widget.ImageView;

import equalizer.bassbooster.R;

import java.util.List;

import net.fenvaro.eq.bassbooster.widget.SwitchWidget;
import net.fenvaro.eq.bassbooster.widget.SwitchWidgetVisual;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.EqPreferences;
import unnamed.IEqualizerService;
import unnamed.ItemModel;
import unnamed.MenuSettings;
import unnamed.OutputStateHolder;
import unnamed.PresetStorage;
import unnamed.SettingsStore;
import unnamed.StateEvent;
import unnamed.ThemeSettings;

/** MainService started as Android starts it: E1 start, E2 actions, E4 events, E5 start commands. */
@RunWith(RobolectricTestRunner.class)
public class MainServiceTest {
    private ServiceController<MainService> controller;
    private MainService service;
    /**
     * The service's onBind result seen through the AIDL interface, so calls here reach the service
     * object directly.
     */
    private IEqualizerService binder;
    /**
     * Supplies the action strings that the notification buttons and in-app broadcasts carry.
     */
    private ThemeSettings actions;

    @Before
    public void start() {
        nothingLoaded();
        actions = ThemeSettings.getInstance(app());
        controller = Robolectric.buildService(MainService.class).create();
        service = controller.get();
        binder = IEqualizerService.Stub.asInterface(service.onBind(new Intent(app(), MainService.class)));
        await(() -> broadcastSent("eq_switch_action9") && notification() != null);
    }

    @After
    public void stop() {
        // Destroys only while MainService.instance is still set, which it may not be after tests
        // that stop or replace the service themselves; clearPresets always runs so the
        // process-wide preset list is empty for the next test.
        if (MainService.instance != null) controller.destroy();
        clearPresets();
    }

    private boolean on() throws Exception {
        return binder.isEffectEnabled();
    }

    // E1
    @Test
    public void startCreatesTheEffectAppliesThePresetAndPostsTheNotification() throws Exception {
        // With nothing loaded, the service selects the first shipped preset, so the bands, the
        // title and the zero-strength text all come from that start.
        Equalizer eq = equalizer();
        assertNotNull(eq);
        assertTrue(eq.getEnabled());
        assertTrue(on());
        ItemModel first = shipped().get(0);
        assertArrayEquals(masked(first), bandLevels());
        Notification n = notification();
        assertEquals(first.getName(), title(n));
        assertEquals("Bass 0% · Virtualizer 0%", text(n));
        assertEquals(8, n.actions.length);
        assertSame(service, MainService.instance);
    }

    // E2: the notification's buttons
    @Test
    public void toggleButtonTurnsTheEffectOffAndOn() throws Exception {
        // Each press is handled asynchronously, so the test waits for both the binder flag and the
        // Android equalizer to agree before pressing again.
        button(notification(), actions.getToggleAction()).send();
        await(() -> !binder.isEffectEnabled() && !equalizer().getEnabled());
        button(notification(), actions.getToggleAction()).send();
        await(() -> binder.isEffectEnabled() && equalizer().getEnabled());
    }

    @Test
    public void stopButtonReleasesTheEffectRemovesTheNotificationAndStops() throws Exception {
        Equalizer eq = equalizer();
        button(notification(), actions.getStopAction()).send();
        // Stopping is three separate effects, awaited in order: the service stops itself, the
        // notification with id 1 is gone and the effect is released.
        await(() -> shadowOf(service).isStoppedBySelf());
        assertNull(notification());
        await(() -> released(eq));
    }

    /**
     * Android's AudioEffect throws IllegalStateException when used after release, so a throwing
     * getEnabled is the only sign of release the test can read.
     */
    private static boolean released(Equalizer eq) {
        try {
            eq.getEnabled();
            return false;
        } catch (IllegalStateException released) {
            return true;
        }
    }

    @Test
    public void afterStopBothSwitchWidgetsShowTheStoppedStateAndATapStartsTheEffect() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app()));
        int[] ids = {widgets.createWidget(SwitchWidget.class, R.layout.widget_switch),
                widgets.createWidget(SwitchWidgetVisual.class, R.layout.widget_switch_visual)};
        Equalizer eq = equalizer();
        button(notification(), actions.getStopAction()).send();
        await(() -> released(eq));
        // The sleep lets the release finish on its thread; the await(() -> true) then idles the
        // main looper once so the posted widget update runs.
        Thread.sleep(200); // the release ends with a widget update on the main thread
        await(() -> true);
        // Clears the record so that getNextStartedService below returns only the intent started by
        // each tap.
        shadowOf(app()).clearStartedServices();
        Intent tap = null;
        for (int id : ids) {
            ImageView button = widgets.getViewFor(id).findViewById(R.id.switchBtn);
            // Both widget kinds must show the current theme's off icon, and a tap on either starts
            // the service with the open action.
            assertEquals(MenuSettings.currentTheme.getOffIconResource(), shadowOf(button.getDrawable()).getCreatedFromResId());
            button.performClick();
            tap = shadowOf(app()).getNextStartedService();
            assertEquals("equalizer.bassboosterwidget_open_eq_action9", tap.getAction());
        }
        controller.destroy();
        // Starts a new service with the last tap's intent, as the system would deliver it, and
        // expects the effect to come up enabled.
        ServiceController<MainService> again = Robolectric.buildService(MainService.class, tap).create().startCommand(0, 1);
        await(() -> again.get().isEffectEnabled() && equalizer().getEnabled());
        again.destroy();
    }

    @Test
    public void previousAndNextWrapAndApplyThePresetGains() throws Exception {
        List<ItemModel> presets = shipped();
        int last = presets.size() - 1;
        // Every shipped preset has all band flags 1, so the flags rule (a band whose flag is not 1
        // is set to 0) needs a made preset: it replaces the first one, which next wraps to.
        MenuSettings.items.set(0, new ItemModel(1, "Mine", 1, 0,
                new int[]{500, 300, -200, 100, 400, 0, 0, 0, 0, 0}, new int[]{1, 1, 0, 1, 1, 1, 1, 1, 1, 1}));
        // Prev from position 0 wraps to the last preset; next then wraps from last back to 0, the
        // made preset.
        button(notification(), actions.getPrevAction()).send();
        await(() -> MenuSettings.selectedPosition == last && presets.get(last).getName().equals(title(notification())));
        assertArrayEquals(masked(presets.get(last)), bandLevels());
        button(notification(), actions.getNextAction()).send();
        await(() -> "Mine".equals(title(notification())));
        assertEquals(0, MenuSettings.selectedPosition);
        // The made preset's gains {500, 300, -200, 100, 400} with flags {1, 1, 0, 1, 1} give {500,
        // 300, 0, 100, 400}; only five values are compared because the equalizer reports five
        // bands.
        assertArrayEquals(new int[]{500, 300, 0, 100, 400}, bandLevels());
        // Sends the same next action as an in-app broadcast rather than through the button, moving
        // from 0 to 1.
        send(actions.getNextAction());
        await(() -> presets.get(1).getName().equals(title(notification())));
        assertArrayEquals(masked(presets.get(1)), bandLevels());
    }

    @Test
    public void previousAndNextWithAnEmptyListChangeNoBandAndKeepRunning() throws Exception {
        int[] before = bandLevels();
        // On an empty list prev moves 0 to -1 and next moves -1 to 0 with no wrap and no preset to
        // apply, so the bands stay as they were.
        MenuSettings.items.clear();
        send(actions.getPrevAction());
        await(() -> MenuSettings.selectedPosition == -1);
        send(actions.getNextAction());
        await(() -> MenuSettings.selectedPosition == 0);
        assertArrayEquals(before, bandLevels());
        assertTrue(on());
    }

    @Test
    public void bassAndVirtualizerStepBy100WithinZeroToThousand() throws Exception {
        // Starts near both ends of the 0 to 1000 range so that steps of 100 must clamp. Bass up
        // from 950 gives 1000, shown as 100%. Virtualizer down from 50 gives 0. The text shows
        // strength / 10 as a percent.
        onWorker(() -> {
            binder.setBassStrength(950);
            binder.setVirtualizerStrength(50);
            return null;
        });
        press(actions.getBassUpAction(), "Bass 100% · Virtualizer 5%");
        press(actions.getVirtDownAction(), "Bass 100% · Virtualizer 0%");
        assertEquals(1000, bassStrength());
        assertEquals(0, virtualizerStrength());
        // A press at the limit leaves the strength at 1000; the later presses then step normally:
        // 1000 - 100 = 900 and 0 + 100 + 100 = 200.
        press(actions.getBassUpAction(), "Bass 100% · Virtualizer 0%");
        press(actions.getBassDownAction(), "Bass 90% · Virtualizer 0%");
        press(actions.getVirtUpAction(), "Bass 90% · Virtualizer 10%");
        press(actions.getVirtUpAction(), "Bass 90% · Virtualizer 20%");
        assertEquals(900, bassStrength());
        assertEquals(200, virtualizerStrength());
    }

    /** Presses a notification button and waits for the notification to show the new levels. */
    private void press(String action, String expected) throws Exception {
        button(notification(), action).send();
        await(() -> text(notification()).equals(expected));
        // showNotification writes the levels it shows back to the effect in a background
        // coroutine; let that finish so it can't overwrite the next press.
        Thread.sleep(150);
    }

    @Test
    public void saveGainAppliesTheCurrentPreset() throws Exception {
        onWorker(() -> {
            // 1200 is set directly on band 0; the update_band_gain broadcast must bring band 0
            // back to the selected preset's gain.
            binder.setBandLevel(0, 1200);
            return null;
        });
        assertEquals(1200, bandLevels()[0]);
        int first = shipped().get(0).gains()[0];
        send("equalizer.bassboosterupdate_band_gain");
        await(() -> bandLevels()[0] == first);
    }

    @Test
    public void customModeRestoresTheStoredBandsAndShowsCustom() throws Exception {
        int[] stored = {100, 200, 300, 400, 500};
        // Stored bands plus the modified flag put the service in custom mode: the selection
        // becomes -1 and the stored bands are applied instead of a preset.
        EqPreferences.saveBands(app(), stored);
        SettingsStore.setModified(app(), true);
        send("equalizer.bassboosterupdate_band_gain");
        await(() -> MenuSettings.selectedPosition == -1 && bandLevels()[4] == 500);
        assertArrayEquals(stored, bandLevels());
        // The title is only rewritten when the notification is next refreshed, so a bass press is
        // used to trigger that refresh.
        send(actions.getBassUpAction());
        await(() -> "Custom".equals(title(notification())));
    }

    @Test
    public void aPresetsWidgetReloadKeepsTheServiceInCustomMode() throws Exception {
        onWorker(() -> {
            // updateBandLevel (not setBandLevel) is the call that, after the broadcast, leaves the
            // service in custom mode with selection -1.
            binder.updateBandLevel(0, 1200);
            return null;
        });
        send("equalizer.bassboosterupdate_band_gain");
        await(() -> MenuSettings.selectedPosition == -1);
        // The widget host reloads the presets widget's rows, as RemoteViewsAdapter does.
        Robolectric.buildService(UpdateService.class).create().get()
                .onGetViewFactory(new Intent()).onDataSetChanged();
        // After the widget reload the service must still be in custom mode; next from -1 then
        // selects position 0, the first shipped preset.
        send(actions.getBassUpAction());
        await(() -> "Custom".equals(title(notification())));
        send(actions.getNextAction());
        await(() -> shipped().get(0).getName().equals(title(notification())));
    }

    @Test
    public void closeBroadcastFromAnotherAppTurnsTheEffectOff() throws Exception {
        // The action name comes from another app and the intent has no package, so this checks
        // that the service listens beyond its own package.
        app().sendBroadcast(new Intent("com.kuxun.equalizer.or.musicplayer.close.eq.service"));
        await(() -> !binder.isEffectEnabled());
    }

    // E4
    @Test
    public void headsetPlugStoresTheBandsFlipsTheRoutingAndAppliesThePresetAgain() throws Exception {
        Context context = app();
        // Sending the plug broadcast before the receiver is registered would be lost, so the test
        // waits for the listeners first.
        awaitRoutingListeners();
        Equalizer before = equalizer();
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setWiredHeadsetOn(true);
        context.sendBroadcast(new Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", 1));
        // The routing change rebuilds the effect, seen as a new Equalizer object; bands are stored
        // for the old output and then the first preset is applied again.
        await(() -> OutputStateHolder.getInstance().isRouted() && equalizer() != before);
        assertTrue(StateEvent.last().isRouted());
        assertTrue(EqPreferences.outputState(context));
        ItemModel first = shipped().get(0);
        assertArrayEquals(masked(first), EqPreferences.bands(context, false));
        await(() -> equalizer().getEnabled() && equalizer().getBandLevel((short) 0) == first.gains()[0]);
        assertArrayEquals(masked(first), bandLevels());
        assertTrue(on());
    }

    @Test
    public void bluetoothOutputAddedAndRemovedIsSeenThroughTheDeviceCallback() throws Exception {
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        awaitRoutingListeners();
        // An A2DP device is added and removed through the shadow AudioManager, so routing must
        // follow the device callback with no broadcast.
        AudioDeviceInfo headphones = AudioDeviceInfoBuilder.newBuilder()
                .setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build();
        shadowOf(audio).addOutputDevice(headphones, true);
        await(() -> OutputStateHolder.getInstance().isRouted());
        shadowOf(audio).removeOutputDevice(headphones, true);
        await(() -> !OutputStateHolder.getInstance().isRouted() && !StateEvent.last().isRouted());
        assertTrue(on());
    }

    @Test
    public void eachOutputGetsBackTheBassAndVirtualizerLastUsedOnIt() throws Exception {
        // Bass and virtualizer are kept per output. The speaker is set to 600/300 and the headset,
        // once plugged, to 250/150. Each later switch must bring back the pair last used on the
        // output switched to.
        awaitRoutingListeners();
        setStrengths(600, 300);
        plug(true);
        // Nothing stored for the headset yet: the strengths in use stay.
        assertArrayEquals(new int[]{600, 300}, new int[]{bassStrength(), virtualizerStrength()});
        setStrengths(250, 150);
        plug(false);
        assertArrayEquals(new int[]{600, 300}, new int[]{bassStrength(), virtualizerStrength()});
        plug(true);
        assertArrayEquals(new int[]{250, 150}, new int[]{bassStrength(), virtualizerStrength()});
    }

    private void setStrengths(int bass, int virtualizer) throws Exception {
        onWorker(() -> {
            binder.setBassStrength(bass);
            binder.setVirtualizerStrength(virtualizer);
            return null;
        });
    }

    /** Plugs or unplugs a wired headset and lets the output change finish. */
    private void plug(boolean in) throws Exception {
        // Each plug waits for routing to match the new state and for the effect to be rebuilt,
        // then gives the settings reload time.
        Equalizer before = equalizer();
        ((AudioManager) app().getSystemService(Context.AUDIO_SERVICE)).setWiredHeadsetOn(in);
        app().sendBroadcast(new Intent(AudioManager.ACTION_HEADSET_PLUG).putExtra("state", in ? 1 : 0));
        await(() -> OutputStateHolder.getInstance().isRouted() == in && equalizer() != before);
        Thread.sleep(200); // settings reloaded and the preset applied after the rebuild
        await(() -> true);
    }

    /** The service listens to output changes once its start has finished (attachSelf). */
    private void awaitRoutingListeners() {
        // A registered receiver for ACTION_HEADSET_PLUG marks the end of the service's start.
        await(() -> !shadowOf(app()).getReceiversForIntent(new Intent(AudioManager.ACTION_HEADSET_PLUG)).isEmpty());
    }

    @Test
    public void disableAndEnableEventsSwitchTheEffectAndTellTheScreen() throws Exception {
        // Clears earlier broadcasts so that broadcastSent can only see the one caused by this
        // switch.
        shadowOf(app()).clearBroadcastIntents();
        service.switchEffect(false);
        await(() -> !binder.isEffectEnabled() && broadcastSent("eq_switch_action9"));
        assertFalse(equalizer().getEnabled());
        shadowOf(app()).clearBroadcastIntents();
        service.switchEffect(true);
        await(() -> binder.isEffectEnabled() && broadcastSent("eq_switch_action9"));
        assertTrue(equalizer().getEnabled());
    }

    @Test
    public void enablingWhileKeptOnChangesNothing() {
        shadowOf(app()).clearBroadcastIntents();
        service.switchEffect(true);
        // Idles the main looper once so that any broadcast the call would post is sent before the
        // check; none may be.
        await(() -> true);
        assertFalse(broadcastSent("eq_switch_action9"));
    }

    @Test
    public void theEnableFlagKeepsTheEffectRunningWhileSwitchedOff() throws Exception {
        onWorker(() -> {
            // With force-enabled set, switching off changes the service's reported state and still
            // broadcasts, yet the Android equalizer stays enabled.
            binder.setForceEnabled(true);
            return null;
        });
        service.switchEffect(false);
        await(() -> !binder.isEffectEnabled() && broadcastSent("eq_switch_action9"));
        assertTrue(equalizer().getEnabled());
    }

    // E5
    @Test
    public void startCommandsToggleOpenAndPickPreset() throws Exception {
        // The start ids rise 1, 2, 3 as the system would number them. Toggle turns the effect off
        // and open turns it back on. Pick with "pos" 1 selects, applies and stores the second
        // shipped preset.
        Intent toggle = new Intent(app(), MainService.class).setAction(actions.getToggleAction());
        controller.withIntent(toggle).startCommand(0, 1);
        await(() -> !binder.isEffectEnabled());
        controller.withIntent(new Intent(app(), MainService.class)
                .setAction("equalizer.bassboosterwidget_open_eq_action9")).startCommand(0, 2);
        await(() -> binder.isEffectEnabled());
        controller.withIntent(new Intent(app(), MainService.class)
                .setAction("equalizer.bassboosterwidget_pick_preset_action9").putExtra("pos", 1)).startCommand(0, 3);
        ItemModel second = shipped().get(1);
        await(() -> MenuSettings.selectedPosition == 1 && second.getName().equals(title(notification())));
        assertArrayEquals(masked(second), bandLevels());
        assertEquals(1, PresetStorage.getSelectedIndex(app()));
    }

    @Test
    public void pickingAPresetTurnsAnOffEffectOn() throws Exception {
        service.switchEffect(false);
        await(() -> !binder.isEffectEnabled());
        // Picking a preset while switched off must also switch the effect on.
        controller.withIntent(new Intent(app(), MainService.class)
                .setAction("equalizer.bassboosterwidget_pick_preset_action9").putExtra("pos", 2)).startCommand(0, 1);
        await(() -> binder.isEffectEnabled() && MenuSettings.selectedPosition == 2);
    }

    @Test
    public void settersRefuseTheMainThread() {
        // The test body runs on Robolectric's main thread, so this direct setter call must throw.
        assertThrows(RuntimeException.class, () -> binder.setBandLevel(0, 100));
    }
}

/*
 * Binds to MainService the way the screen does, through ServiceBinder and an ordinary
 * ServiceConnection. It then checks that the screen's IEqualizerService calls change the service's
 * real effects. Setup creates the service and waits for its first switch broadcast. It then
 * registers the service's binder with Robolectric so that bindService connects to it. Teardown
 * unbinds, destroys the service and clears the process-wide presets.
 */
package net.fenvaro.eq.bassbooster.service;

import static net.fenvaro.eq.bassbooster.service.ServiceTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import unnamed.IEqualizerService;
import unnamed.MenuSettings;
import unnamed.PresetStorage;
import unnamed.ServiceBinder;

/** E3: the screen's calls reach the service's effect through the one binder interface. */
@RunWith(RobolectricTestRunner.class)
public class ServiceBinderTest {
    private IBinder serviceBinder;
    private IEqualizerService screen;
    /**
     * Returned by ServiceBinder.bind and needed to unbind; it is null only after the last test has
     * unbound itself.
     */
    private ServiceBinder.Token token;
    private ServiceController<MainService> controller;

    @Before
    public void bind() {
        nothingLoaded();
        controller = Robolectric.buildService(MainService.class).create();
        MainService service = controller.get();
        await(() -> broadcastSent("eq_switch_action9"));
        serviceBinder = service.onBind(new Intent(app(), MainService.class));
        // Without this registration, Robolectric's bindService would have no binder to hand to
        // onServiceConnected.
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), MainService.class), serviceBinder);
        token = ServiceBinder.bind(app(), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                screen = IEqualizerService.Stub.asInterface(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                screen = null;
            }
        });
        assertNotNull(token);
        // The connection is delivered through the main looper, so the screen interface is only set
        // once await idles it.
        await(() -> screen != null);
    }

    @After
    public void unbind() {
        ServiceBinder.unbind(token);
        controller.destroy();
        clearPresets();
    }

    @Test
    public void theScreensCallsReachTheEffect() throws Exception {
        // The screen holds the service's own binder object, not a proxy, so every call below runs
        // in the service directly.
        assertSame(serviceBinder, screen.asBinder());
        assertTrue(screen.isEqualizerOn());
        onWorker(() -> {
            screen.updateBandLevel(1, 700);
            // The mode is a bit mask: EQUALIZER | VIRTUALIZER turns those two on and leaves bass
            // boost and volume boost off.
            screen.setMode(IEqualizerService.MODE_EQUALIZER | IEqualizerService.MODE_VIRTUALIZER);
            // setLevel lands on the bass strength (300) and setParam with EFFECT_VIRTUALIZER on
            // the virtualizer strength (600).
            screen.setLevel(300);
            screen.setParam(IEqualizerService.EFFECT_VIRTUALIZER, 600);
            screen.setMarqueeOn(true);
            return null;
        });
        assertEquals(700, bandLevels()[1]);
        assertEquals(700, screen.getBandLevel(1));
        assertTrue(screen.isEqualizerOn());
        assertFalse(screen.isBassBoostOn());
        assertTrue(screen.isVirtualizerOn());
        assertFalse(screen.isVolumeBoostOn());
        assertEquals(300, bassStrength());
        assertEquals(600, virtualizerStrength());
        assertTrue(screen.isMarqueeOn());
        // "unknow" is the exact title the service reports when nothing sets one.
        assertEquals("unknow", screen.getTitle());
    }

    @Test
    public void theEqualizerSwitchIsTheServicesOnOff() throws Exception {
        onWorker(() -> {
            // A mode without the EQUALIZER bit turns the whole service effect off, not just the
            // equalizer's flag.
            screen.setMode(IEqualizerService.MODE_BASS);
            return null;
        });
        await(() -> !screen.isEqualizerOn() && !equalizer().getEnabled());
        assertTrue(screen.isBassBoostOn());
        onWorker(() -> {
            screen.setMode(IEqualizerService.MODE_EQUALIZER);
            return null;
        });
        await(() -> screen.isEqualizerOn() && equalizer().getEnabled());
    }

    @Test
    public void selectPresetAppliesAndStoresIt() throws Exception {
        onWorker(() -> {
            screen.selectPreset(1);
            return null;
        });
        assertEquals(1, MenuSettings.selectedPosition);
        assertEquals(1, PresetStorage.getSelectedIndex(app()));
        // selectPreset both applies the preset and stores the index, so the static selection and
        // the stored index both read 1.
        assertArrayEquals(masked(shipped().get(1)), bandLevels());
        onWorker(() -> {
            screen.resetAll();
            return null;
        });
        // resetAll sets every band to 0, equal to a new five-element array.
        assertArrayEquals(new int[5], bandLevels());
    }

    @Test
    public void settersRefuseTheMainThreadAndUnbindEnds() {
        // Both setters throw on the main thread before changing anything.
        assertThrows(RuntimeException.class, () -> screen.updateBandLevel(0, 100));
        assertThrows(RuntimeException.class, () -> screen.selectPreset(0));
        ServiceBinder.unbind(token);
        token = null;
        // A count of one shows this unbind released exactly one connection.
        assertEquals(1, shadowOf(app()).getUnboundServiceConnections().size());
    }
}

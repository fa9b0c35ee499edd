/*
 * Holds the helpers shared by the service tests. nothingLoaded and clearPresets reset the
 * process-wide static state that tests would otherwise leak into each other. await polls a
 * condition while idling Robolectric's main looper, because the service finishes work on other
 * threads and posts back to the main thread. onWorker runs binder setters off the main thread,
 * which they require. The reading helpers go through MainService.instance, so they need a created
 * service. They return the Android equalizer, band levels, strengths and notification id 1.
 */
package net.fenvaro.eq.bassbooster.service;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.RuntimeEnvironment;

import unnamed.ItemModel;
import unnamed.MenuSettings;
import unnamed.OutputStateHolder;
import unnamed.PresetProvider;

/** What the service tests share: the app's shipped presets, waiting for coroutines, reading the effects. */
public final class ServiceTestSupport {
    /**
     * Only static helpers; no instances.
     */
    private ServiceTestSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A fresh process's state: no presets loaded, so the service loads the ones the app ships
     * from its own database; the first selected, speaker output.
     */
    public static void nothingLoaded() {
        MenuSettings.items.clear();
        MenuSettings.selectedPosition = 0;
        // Clearing themes and instance makes the service start as in a new process rather than
        // reuse objects left by an earlier test.
        MenuSettings.themes = null;
        MainService.instance = null;
        // Routing is reset to speaker output so that headset tests always start unplugged.
        OutputStateHolder.getInstance().setRouted(false);
    }

    /** Leaves no presets behind for other tests (the list is process-wide). */
    public static void clearPresets() {
        MenuSettings.items.clear();
        MenuSettings.selectedPosition = 0;
    }

    /** The presets the app ships, read from its database (PresetDatabase), in sort order. */
    static List<ItemModel> shipped() {
        return PresetProvider.get(app());
    }

    /** A preset's gains as the effect takes them: bands whose flag is not 1 are 0. */
    static int[] masked(ItemModel preset) {
        // Copies exactly five gains, cutting longer arrays. For gains {800, 0, 300, …} and flags
        // {1, 0, 1, …} the result starts {800, 0, 300}. A preset with fewer than five flags would
        // throw here.
        int[] out = Arrays.copyOf(preset.gains(), 5);
        for (int i = 0; i < 5; i++) {
            if (preset.bands()[i] != 1) out[i] = 0;
        }
        return out;
    }

    /**
     * Lets conditions call binder methods that throw checked exceptions.
     */
    interface Check {
        boolean holds() throws Exception;
    }

    /** Idles the main looper until the condition holds (coroutines run on other threads). */
    static void await(Check condition) {
        // Gives each condition 10 seconds. Every pass idles the main looper before checking, so
        // work posted back by other threads runs first. An exception from the condition ends the
        // test at once as an AssertionError.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.holds()) {
                    return;
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            try {
                // The short sleep leaves time for background threads; an interrupt restores the
                // flag and the loop keeps polling until the deadline.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached");
    }

    /** Runs a call on a worker thread (the service's setters refuse the main thread). */
    static <T> T onWorker(Callable<T> call) throws Exception {
        // Uses a new single thread per call; get() waits for the result and rethrows a failure
        // wrapped in an ExecutionException, and the finally shuts the thread down either way.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(call).get();
        } finally {
            worker.shutdown();
        }
    }

    /** The service's Android equalizer (MainService.instance's effect). */
    static Equalizer equalizer() {
        // Throws NullPointerException if no service has been created.
        return MainService.instance.eqAudioEffect.getEqualizer();
    }

    static int[] bandLevels() {
        Equalizer eq = equalizer();
        // Sizes the array from the effect's own band count; getBandLevel takes a short index.
        int[] levels = new int[eq.getNumberOfBands()];
        for (short i = 0; i < levels.length; i++) levels[i] = eq.getBandLevel(i);
        return levels;
    }

    static int bassStrength() {
        return MainService.instance.eqAudioEffect.getBassBoost().getRoundedStrength();
    }

    static int virtualizerStrength() {
        return MainService.instance.eqAudioEffect.getVirtualizer().getRoundedStrength();
    }

    static Notification notification() {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The service's notification is looked up by id 1; null means none is posted.
        return shadowOf(nm).getNotification(1);
    }

    static String title(Notification n) {
        // String.valueOf turns a missing title into "null" instead of throwing.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    static String text(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** The notification button that sends this action. */
    static PendingIntent button(Notification n, String action) {
        for (Notification.Action a : n.actions) {
            // Matches on the action of the intent Robolectric saved in each PendingIntent and
            // returns the first match.
            if (action.equals(shadowOf(a.actionIntent).getSavedIntent().getAction())) return a.actionIntent;
        }
        throw new AssertionError("no button for " + action);
    }

    static boolean broadcastSent(String action) {
        // Sees every broadcast since the last clearBroadcastIntents, so tests clear first when
        // only new broadcasts count.
        for (Intent intent : shadowOf(app()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) return true;
        }
        return false;
    }

    /** Sends an action inside the app, as the app's own broadcasts are sent. */
    static void send(String action) {
        // setPackage limits delivery to receivers in the app's own package.
        app().sendBroadcast(new Intent(action).setPackage(app().getPackageName()));
    }
}

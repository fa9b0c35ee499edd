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
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.RuntimeEnvironment;

import unnamed.ItemModel;
import unnamed.MenuSettings;
import unnamed.OutputStateHolder;

/** What the service tests share: three presets, waiting for coroutines, reading the effects. */
final class ServiceTestSupport {
    static final int[] ALL_ON = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
    static final int[] ROCK = {500, 300, -200, 100, 400, 0, 0, 0, 0, 0};
    static final int[] ROCK_FLAGS = {1, 1, 0, 1, 1, 1, 1, 1, 1, 1};
    static final int[] JAZZ = {-100, 200, 300, -300, 600, 0, 0, 0, 0, 0};
    static final int[] POP = {250, 250, 250, 250, 250, 0, 0, 0, 0, 0};

    private ServiceTestSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Three presets as the app's list, the first one selected, speaker output. */
    static void threePresets() {
        MenuSettings.items.clear();
        MenuSettings.items.add(new ItemModel(1, "Rock", 1, 0, ROCK, ROCK_FLAGS));
        MenuSettings.items.add(new ItemModel(2, "Jazz", 2, 1, JAZZ, ALL_ON));
        MenuSettings.items.add(new ItemModel(3, "Pop", 3, 2, POP, ALL_ON));
        MenuSettings.selectedPosition = 0;
        MenuSettings.playlist = null;
        MainService.instance = null;
        OutputStateHolder.getInstance().setRouted(false);
    }

    /** Leaves no test presets behind for other tests (the list is process-wide). */
    static void clearPresets() {
        MenuSettings.items.clear();
        MenuSettings.selectedPosition = 0;
    }

    /** A preset's gains as the effect takes them: bands whose flag is not 1 are 0. */
    static int[] masked(int[] gains, int[] flags) {
        int[] out = Arrays.copyOf(gains, 5);
        for (int i = 0; i < 5; i++) {
            if (flags[i] != 1) out[i] = 0;
        }
        return out;
    }

    interface Check {
        boolean holds() throws Exception;
    }

    /** Idles the main looper until the condition holds (coroutines run on other threads). */
    static void await(Check condition) {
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
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached");
    }

    /** Runs a call on a worker thread (the service's setters refuse the main thread). */
    static <T> T onWorker(Callable<T> call) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(call).get();
        } finally {
            worker.shutdown();
        }
    }

    /** The service's Android equalizer (MainService.instance's effect). */
    static Equalizer equalizer() {
        return MainService.instance.eqAudioEffect.getEqualizer();
    }

    static int[] bandLevels() {
        Equalizer eq = equalizer();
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
        return shadowOf(nm).getNotification(1);
    }

    static String title(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    static String text(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** The notification button that sends this action. */
    static PendingIntent button(Notification n, String action) {
        for (Notification.Action a : n.actions) {
            if (action.equals(shadowOf(a.actionIntent).getSavedIntent().getAction())) return a.actionIntent;
        }
        throw new AssertionError("no button for " + action);
    }

    static boolean broadcastSent(String action) {
        for (Intent intent : shadowOf(app()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) return true;
        }
        return false;
    }

    /** Sends an action inside the app, as the app's own broadcasts are sent. */
    static void send(String action) {
        app().sendBroadcast(new Intent(action).setPackage(app().getPackageName()));
    }
}

/*
 * Builds a running main screen under Robolectric and gives tests a handle on both its activity and
 * the service behind it. launch creates MainService first and registers its binder with the shadow
 * application, so the activity receives that same binder when it binds during setup. Only then is
 * the activity created, resumed and focused. settle must follow any action whose result lands on
 * another thread, because the activity hands service calls to serviceExecutor and the effects
 * change only once that work has run.
 */
package net.fenvaro.eq.bassbooster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import net.fenvaro.eq.bassbooster.service.MainService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import equalizer.bassbooster.R;
import unnamed.EqAudioEffect;
import unnamed.EqualizerFragment;
import unnamed.IEqualizerService;
import unnamed.MainMenuFragment;

/**
 * Starts the app the way Android does under Robolectric: MainService created and its real binder
 * handed to bindService, then the launcher activity (MainActivity) created, resumed, shown and
 * focused. The tests drive its views and read the service's effect back.
 */
final class MainScreen {
    final Application app;
    final ServiceController<MainService> service;
    /**
     * Wraps the raw binder in IEqualizerService so tests can read band levels and switches from
     * the service directly.
     */
    final IEqualizerService binder;
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    private MainScreen(Application app, ServiceController<MainService> service, IBinder binder) {
        this.app = app;
        this.service = service;
        this.binder = IEqualizerService.Stub.asInterface(binder);
        // buildActivity only constructs the activity; its lifecycle runs later in launch, on the
        // same instance kept in the activity field.
        this.controller = Robolectric.buildActivity(MainActivity.class);
        this.activity = controller.get();
    }

    static MainScreen launch() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<MainService> service = Robolectric.buildService(MainService.class).create();
        IBinder binder = service.get().onBind(new Intent(app, MainService.class));
        // Must come before setup: the activity binds during its lifecycle, and the shadow answers
        // that bind with this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MainService.class), binder);
        MainScreen screen = new MainScreen(app, service, binder);
        screen.controller.setup();
        screen.settle();
        // Focus is delivered separately, since setup alone does not change window focus.
        screen.controller.windowFocusChanged(true);
        screen.settle();
        return screen;
    }

    /** Lets the main looper, the service calls' thread and the coroutines finish. */
    void settle() {
        // Eight rounds are used because each side can queue work for the other: a main-looper task
        // may submit to serviceExecutor, and that work may post back. Waiting on a no-op task
        // bounds each wait at five seconds, and the short sleep lets other threads run. A timeout
        // or interrupt fails the test instead of hanging it.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                MainActivity.serviceExecutor.submit(() -> null).get(5, TimeUnit.SECONDS);
                Thread.sleep(15);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever the last round posted back to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A call on the service's binder from a worker thread, as its setters require. */
    <T> T onWorker(Callable<T> call) {
        try {
            // An exception thrown by the call arrives wrapped in an ExecutionException and is
            // rethrown as an AssertionError, so a failing binder call fails the test.
            return MainActivity.serviceExecutor.submit(call).get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    EqualizerFragment content() {
        return activity.equalizerFragment;
    }

    MainMenuFragment menu() {
        return activity.menuFragment;
    }

    <T extends View> T view(int id) {
        T v = activity.findViewById(id);
        // Names the missing resource, so a layout change fails here with a clear message rather
        // than with a NullPointerException later.
        if (v == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        return v;
    }

    /** The seek bar of band i (rows built in eq_bands: name, seek bar, level). */
    SeekBar band(int i) {
        android.view.ViewGroup bands = view(R.id.eq_bands);
        // Relies on every row keeping its seek bar at child index 1; a reordered row makes this
        // cast throw ClassCastException.
        return (SeekBar) ((android.view.ViewGroup) bands.getChildAt(i)).getChildAt(1);
    }

    /** The service's Android effects. */
    EqAudioEffect effects() {
        return service.get().eqAudioEffect;
    }

    void sendBroadcast(Intent intent) {
        // setPackage keeps the broadcast inside the app's own package, and settle then lets the
        // receivers and the work they start finish.
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        settle();
    }
}

/*
 * Drives the three home-screen widgets under Robolectric against a live MainService that each
 * test's setup creates and binds through its AIDL stub. Each test places a widget through the
 * shadow AppWidgetManager and idles the main looper so the provider's update reaches the host
 * view. It then clicks those views and hands the recorded started-service intents back to the same
 * service controller to close the loop. The controller, service, binder and widget-manager shadow
 * are shared fields set in setup. Static preset state is cleared after each test so later classes
 * start as a fresh process would.
 */
package net.fenvaro.eq.bassbooster.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import equalizer.bassbooster.R;

import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

import net.fenvaro.eq.bassbooster.service.MainService;
import net.fenvaro.eq.bassbooster.service.ServiceTestSupport;
import net.fenvaro.eq.bassbooster.service.UpdateService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.IEqualizerService;
import unnamed.ItemModel;
import unnamed.MenuSettings;

/** Jobs F1-F3: the three home-screen widgets placed the way Android places them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private Application app;
    /**
     * Kept so tests can deliver recorded intents to this same service instance and later destroy
     * it.
     */
    private ServiceController<MainService> controller;
    private MainService service;
    /**
     * Client proxy over the service's onBind result; tests read effect state and band levels
     * through it as an app would.
     */
    private IEqualizerService binder;
    /**
     * Shadow of the app's widget manager: createWidget places a provider, and getViewFor returns
     * the host view with the RemoteViews applied.
     */
    private ShadowAppWidgetManager widgets;

    @Before
    public void startService() {
        app = RuntimeEnvironment.getApplication();
        // Nothing loaded, as in a fresh process: the service loads the app's shipped presets itself.
        ServiceTestSupport.nothingLoaded();
        // create() runs onCreate only; no start command is delivered until a test sends one.
        controller = Robolectric.buildService(MainService.class).create();
        service = controller.get();
        binder = IEqualizerService.Stub.asInterface(service.onBind(new Intent(app, MainService.class)));
        // Waiting for this broadcast to be recorded means the service has finished starting before
        // any widget is placed.
        waitUntil(() -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "eq_switch_action9".equals(i.getAction())));
        widgets = shadowOf(AppWidgetManager.getInstance(app));
    }

    @After
    public void forgetPresets() {
        // Back to a fresh process's preset state for the next test class in this JVM.
        ServiceTestSupport.clearPresets();
    }

    @Test
    public void switchWidgetShowsStateAndTapTogglesThroughService() throws Exception {
        // createWidget instantiates the provider and runs its update for one new id, as a launcher
        // would.
        int id = widgets.createWidget(SwitchWidget.class, R.layout.widget_switch);
        // Runs work the provider posted to the main looper so the host view is current.
        idle();
        ImageView button = widgets.getViewFor(id).findViewById(R.id.switchBtn);
        // After a fresh start the effect is on, so the current theme's on icon is expected.
        assertEquals(MenuSettings.currentTheme.getOnIconResource(), iconOf(button));

        // The click fires the button's PendingIntent, which Robolectric records as a started
        // service instead of running it.
        button.performClick();
        Intent toggle = shadowOf(app).getNextStartedService();
        assertNotNull("the tap starts MainService", toggle);
        // The test delivers the recorded intent to the same service by hand, which toggles the
        // effect.
        controller.withIntent(toggle).startCommand(0, 2);
        int off = MenuSettings.currentTheme.getOffIconResource();
        // The icon changes only after the service pushes a widget update, so a single idle may not
        // be enough; it is polled instead.
        waitUntil(() -> iconOf(widgets.getViewFor(id).findViewById(R.id.switchBtn)) == off);
        assertFalse(binder.isEffectEnabled());

        // Once the service stops, the button offers the open-eq action instead.
        controller.destroy();
        // Lets the widget react to the service going away before the button is clicked again.
        idle();
        widgets.getViewFor(id).findViewById(R.id.switchBtn).performClick();
        // Only the action is read; the intent is never delivered, so the service stays destroyed.
        assertEquals("equalizer.bassboosterwidget_open_eq_action9",
                shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void visualWidgetAnimatesOnlyWhileASongPlays() {
        // getInstance returns a shared provider object whose random source, flags, handler and
        // views the test reaches directly.
        SwitchWidgetVisual visual = SwitchWidgetVisual.getInstance();
        // Replacing the random source on the shared instance makes every frame light the same
        // bars, so the bar colour can be asserted.
        visual.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return 0; // every bar of every group lit
            }
        };
        int id = widgets.createWidget(SwitchWidgetVisual.class, R.layout.widget_switch_visual);
        idle();
        // With no song playing, the bars are drawn black and no frame loop runs.
        assertBars(id, Color.BLACK);
        assertFalse(visual.animating);

        // A stock-player now-playing broadcast with playing=true; through the service it starts
        // the visual widget's animation.
        app.sendBroadcast(new Intent("com.android.music.metachanged")
                .putExtra("track", "Hello").putExtra("artist", "Adele").putExtra("playing", true));
        idle();
        assertTrue(visual.animating);
        assertBars(id, MenuSettings.currentTheme.getBarColor());
        // While animating, the next frame stays queued on the widget's handler.
        assertTrue(visual.handler.hasCallbacks(visual.animationRunnable));
        // A long song: the frames do not pile up on the shared views.
        int size = parcelSize(visual.views);
        // Advances 4000 ms of looper time so the queued frames run many times over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800 * 5));
        // RemoteViews keeps every action added to it, so an unchanged parcel size shows that
        // frames do not add actions to the shared views.
        assertEquals(size, parcelSize(visual.views));
        assertBars(id, MenuSettings.currentTheme.getBarColor());

        // Effect off: the loop stops and the bars go black.
        controller.withIntent(new Intent(app, MainService.class)
                .setAction(unnamed.ThemeSettings.getInstance(app).getToggleAction())).startCommand(0, 2);
        // The service handles the toggle and the widget then reacts to it; polling covers both
        // steps.
        waitUntil(() -> !service.isEffectEnabled() && !visual.animating);
        idle();
        assertBars(id, Color.BLACK);
        // No frame is left queued, so nothing can relight the bars.
        assertFalse(visual.handler.hasCallbacks(visual.animationRunnable));
    }

    @Test
    public void deletingOrDisablingTheVisualWidgetStopsTheAnimation() {
        SwitchWidgetVisual visual = SwitchWidgetVisual.getInstance();
        // Set by hand because no update call has given the provider a context in this test.
        visual.context = app;
        // Posting the runnable starts the loop without any broadcast; one idle runs a frame and
        // sets animating.
        visual.handler.post(visual.animationRunnable);
        idle();
        assertTrue(visual.animating);
        // onDeleted, for any id, stops the loop and removes the pending frame.
        visual.onDeleted(app, new int[] {1});
        assertFalse(visual.animating);
        assertFalse(visual.handler.hasCallbacks(visual.animationRunnable));

        // The loop is restarted so onDisabled is tested from a running state.
        visual.handler.post(visual.animationRunnable);
        idle();
        visual.onDisabled(app);
        assertFalse(visual.animating);
        // onDisabled also clears the provider's enabled flag.
        assertFalse(visual.enabled);
        assertFalse(visual.handler.hasCallbacks(visual.animationRunnable));
    }

    @Test
    public void presetsWidgetRowTapAppliesThatRowsPreset() throws Exception {
        int id = widgets.createWidget(PresetsWidget.class, R.layout.widget_presets_list);
        idle();
        ListView list = widgets.getViewFor(id).findViewById(R.id.widget_list);
        // The applied RemoteViews leave the row-click template on the list, which performItemClick
        // fires later.
        assertTrue("row template set", list.getTag() instanceof PendingIntent);

        // The host fills the list from UpdateService, as RemoteViewsAdapter does.
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.buildService(UpdateService.class)
                .create().get().onGetViewFactory(new Intent());
        // The factory reads its rows when onDataSetChanged runs, as a host calls it before asking
        // for rows.
        rows.onDataSetChanged();
        // One row per preset in MenuSettings.items.
        assertEquals(MenuSettings.items.size(), rows.getCount());
        // A plain adapter does what RemoteViewsAdapter does: asks the factory for each row and
        // applies it into the list.
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return rows.getCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return rows.getItemId(position);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                RemoteViews row = rows.getViewAt(position);
                // The collection-child flag lets the row's fill-in intent merge with the list's
                // template on click, as in a real host.
                row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
                return row.apply(app, parent);
            }
        });
        // A 400 by 2000 px layout pass creates child views for the first rows, so getChildAt(2)
        // exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 2000);
        int pos = 2;
        ItemModel preset = MenuSettings.items.get(pos);
        // Child index equals adapter position because the list is not scrolled.
        View row = list.getChildAt(pos);
        // Each row's root view is the TextView that shows the preset name.
        assertEquals(preset.getName(), ((TextView) row).getText().toString());

        // The click merges the row's fill-in extras into the template and starts the service with
        // the result.
        list.performItemClick(row, pos, pos);
        Intent pick = shadowOf(app).getNextStartedService();
        // The row's position travels as the pos extra.
        assertEquals(pos, pick.getIntExtra("pos", -1));
        controller.withIntent(pick).startCommand(0, 3);
        // The selection changes asynchronously, hence the poll.
        waitUntil(() -> MenuSettings.selectedPosition == pos);
        idle();
        int[] gains = preset.gains();
        int[] flags = preset.bands();
        // The effect's bands (ThemeColors.bandCount() is the service's band count).
        for (int band = 0; band < Math.min(gains.length, unnamed.ThemeColors.bandCount()); band++) {
            assertEquals(flags[band] == 1 ? gains[band] : 0, binder.getBandLevel(band));
        }
    }

    @Test
    public void presetsWidgetBackgroundOpensTheApp() {
        int id = widgets.createWidget(PresetsWidget.class, R.layout.widget_presets_list);
        idle();
        // The background click opens MainActivity directly instead of starting the service.
        widgets.getViewFor(id).findViewById(R.id.contentLayout).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("net.fenvaro.eq.bassbooster.MainActivity", opened.getComponent().getClassName());
    }

    /**
     * Every bar listed by the visual widget must have a ColorDrawable background of the given
     * colour.
     */
    private void assertBars(int id, int colour) {
        View root = widgets.getViewFor(id);
        for (int bar : SwitchWidgetVisual.getInstance().textViewIds) {
            assertEquals(colour, ((ColorDrawable) root.findViewById(bar).getBackground()).getColor());
        }
    }

    /**
     * Parcels the RemoteViews, returns the byte count, and recycles the parcel back to the pool.
     */
    private static int parcelSize(RemoteViews views) {
        Parcel parcel = Parcel.obtain();
        views.writeToParcel(parcel, 0);
        int size = parcel.dataSize();
        parcel.recycle();
        return size;
    }

    /**
     * Identifies an icon by the resource id Robolectric records when the drawable is created.
     */
    private int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Runs every task due now on the main looper without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to 10 s of wall time, idling the main looper and sleeping 10 ms between checks,
     * and fails with "timed out" past the limit.
     */
    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}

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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import equalizer.bassbooster.R;

import java.util.Random;
import java.util.function.BooleanSupplier;

import net.fenvaro.eq.bassbooster.service.MainService;
import net.fenvaro.eq.bassbooster.service.UpdateService;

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
    private ServiceController<MainService> controller;
    private MainService service;
    private IEqualizerService binder;
    private ShadowAppWidgetManager widgets;

    @Before
    public void startService() {
        app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildService(MainService.class).create();
        service = controller.get();
        binder = IEqualizerService.Stub.asInterface(service.onBind(new Intent(app, MainService.class)));
        waitUntil(() -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "eq_switch_action9".equals(i.getAction())));
        widgets = shadowOf(AppWidgetManager.getInstance(app));
    }

    @Test
    public void switchWidgetShowsStateAndTapTogglesThroughService() throws Exception {
        int id = widgets.createWidget(SwitchWidget.class, R.layout.widget_switch);
        idle();
        ImageView button = widgets.getViewFor(id).findViewById(R.id.switchBtn);
        assertEquals(MenuSettings.currentTheme.getOnIconResource(), iconOf(button));

        button.performClick();
        Intent toggle = shadowOf(app).getNextStartedService();
        assertNotNull("the tap starts MainService", toggle);
        controller.withIntent(toggle).startCommand(0, 2);
        int off = MenuSettings.currentTheme.getOffIconResource();
        waitUntil(() -> iconOf(widgets.getViewFor(id).findViewById(R.id.switchBtn)) == off);
        assertFalse(binder.isEffectEnabled());
    }

    @Test
    public void visualWidgetAnimatesOnlyWhileASongPlays() {
        SwitchWidgetVisual visual = SwitchWidgetVisual.getInstance();
        visual.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return 0; // every bar of every group lit
            }
        };
        int id = widgets.createWidget(SwitchWidgetVisual.class, R.layout.widget_switch_visual);
        idle();
        assertBars(id, Color.BLACK);
        assertFalse(visual.animating);

        app.sendBroadcast(new Intent("com.android.music.metachanged")
                .putExtra("track", "Hello").putExtra("artist", "Adele").putExtra("playing", true));
        idle();
        assertTrue(visual.animating);
        assertBars(id, MenuSettings.currentTheme.getBarColor());
        assertTrue(visual.handler.hasCallbacks(visual.animationRunnable));

        // Effect off: the loop stops and the bars go black.
        controller.withIntent(new Intent(app, MainService.class)
                .setAction(unnamed.ThemeSettings.getInstance(app).getToggleAction())).startCommand(0, 2);
        waitUntil(() -> !service.isEffectEnabled() && !visual.animating);
        idle();
        assertBars(id, Color.BLACK);
        assertFalse(visual.handler.hasCallbacks(visual.animationRunnable));
    }

    @Test
    public void deletingOrDisablingTheVisualWidgetStopsTheAnimation() {
        SwitchWidgetVisual visual = SwitchWidgetVisual.getInstance();
        visual.context = app;
        visual.handler.post(visual.animationRunnable);
        idle();
        assertTrue(visual.animating);
        visual.onDeleted(app, new int[] {1});
        assertFalse(visual.animating);
        assertFalse(visual.handler.hasCallbacks(visual.animationRunnable));

        visual.handler.post(visual.animationRunnable);
        idle();
        visual.onDisabled(app);
        assertFalse(visual.animating);
        assertFalse(visual.enabled);
        assertFalse(visual.handler.hasCallbacks(visual.animationRunnable));
    }

    @Test
    public void presetsWidgetRowTapAppliesThatRowsPreset() throws Exception {
        int id = widgets.createWidget(PresetsWidget.class, R.layout.widget_presets_list);
        idle();
        View root = widgets.getViewFor(id);
        Object template = root.findViewById(R.id.widget_list).getTag();
        assertTrue("row template set", template instanceof PendingIntent);

        RemoteViewsService.RemoteViewsFactory rows = Robolectric.buildService(UpdateService.class)
                .create().get().onGetViewFactory(new Intent());
        rows.onDataSetChanged();
        assertEquals(MenuSettings.items.size(), rows.getCount());
        int pos = rows.getCount() - 1;
        ItemModel preset = MenuSettings.items.get(pos);
        View row = apply(rows.getViewAt(pos));
        assertEquals(preset.getName(), ((TextView) row.findViewById(R.id.tv_widget_preset)).getText().toString());

        // The tap: the row's fill-in intent merged into the widget's template, sent to MainService.
        int fillInTag = Class.forName("com.android.internal.R$id").getField("fillInIntent").getInt(null);
        Intent fillIn = (Intent) row.findViewById(R.id.tv_widget_preset).getTag(fillInTag);
        ((PendingIntent) template).send(app, 0, fillIn);
        Intent pick = shadowOf(app).getNextStartedService();
        System.out.println("DBG fillIn=" + fillIn + " extras=" + (fillIn == null ? null : fillIn.getExtras()) + " pick=" + pick + " " + pick.getExtras());
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) System.out.println("DBG more " + i + " " + i.getExtras());
        assertEquals(pos, pick.getIntExtra("pos", -1));
        controller.withIntent(pick).startCommand(0, 3);
        waitUntil(() -> MenuSettings.selectedPosition == pos);
        idle();
        int[] gains = preset.gains();
        int[] flags = preset.bands();
        for (int band = 0; band < gains.length; band++) {
            assertEquals(flags[band] == 1 ? gains[band] : 0, binder.getBandLevel(band));
        }
    }

    @Test
    public void presetsWidgetBackgroundOpensTheApp() {
        int id = widgets.createWidget(PresetsWidget.class, R.layout.widget_presets_list);
        idle();
        widgets.getViewFor(id).findViewById(R.id.contentLayout).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("net.fenvaro.eq.bassbooster.MainActivity", opened.getComponent().getClassName());
    }

    private void assertBars(int id, int colour) {
        View root = widgets.getViewFor(id);
        for (int bar : SwitchWidgetVisual.getInstance().textViewIds) {
            assertEquals(colour, ((ColorDrawable) root.findViewById(bar).getBackground()).getColor());
        }
    }

    private int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private View apply(RemoteViews views) {
        return views.apply(app, new FrameLayout(app));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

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
                throw new AssertionError(e);
            }
        }
    }
}

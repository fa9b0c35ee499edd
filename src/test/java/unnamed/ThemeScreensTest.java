/*
 * Drives the two theme screens under Robolectric: Theme2Activity, a tabbed picker whose pages are
 * ThemePageFragment grids, and the older one-grid ThemeActivity. Each test builds an activity from
 * the state setUp resets. It then taps a cell, the menu button or back. Finally it checks the
 * stored index, the recoloured bars, the result and broadcast, and that the screen finished with
 * the zoom animations.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import net.fenvaro.eq.bassbooster.MainActivity;
import net.fenvaro.eq.bassbooster.Theme2Activity;
import net.fenvaro.eq.bassbooster.ThemeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import equalizer.bassbooster.R;

/** Jobs D1 and D2: the tabbed theme picker and the old theme grid. */
@RunWith(RobolectricTestRunner.class)
public class ThemeScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These statics outlive a test, so clearing them and storing index 0 keeps a theme picked
        // in one test from colouring the next.
        AppConfig.themeColors = null;
        MenuSettings.themes = null;
        MenuSettings.currentTheme = null;
        PreferenceUtils.saveThemeIndex(app, 0);
    }

    private static int background(View v) {
        // The views checked have plain colour backgrounds; any other drawable would fail this
        // cast.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private static RecyclerView page(Theme2Activity a, int page) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The page is found by its "page" argument, and that fragment's root view is the grid.
            if (f instanceof ThemePageFragment && f.requireArguments().getInt("page") == page) {
                return (RecyclerView) f.getView();
            }
        }
        throw new AssertionError("no page " + page);
    }

    private static void assertLeftWithZoom(Activity a) {
        ShadowActivity s = shadowOf(a);
        assertTrue(a.isFinishing());
        assertEquals(R.anim.zoomin, s.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.zoomout, s.getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void pickedThemeBecomesCurrentAndRestylesThePicker() {
        // The picker opens on the tab this static names, so setting it first makes it start on tab
        // 1.
        MainActivity.lastThemeTab = 1;
        Theme2Activity a = Robolectric.buildActivity(Theme2Activity.class).setup().get();
        // Runs posted main-looper work so the pager's pages exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Opens on the last tab viewed: the black-icon themes 07, 10, 15, 17.
        assertEquals(1, a.viewPager.getCurrentItem());
        assertEquals(4, page(a, 1).getAdapter().getItemCount());
        // Tab 1's four black-icon themes and tab 0's fourteen make up all eighteen.
        assertEquals(14, page(a, 0).getAdapter().getItemCount());
        View nav = a.findViewById(R.id.nav);
        int before = background(nav);

        RecyclerView grid = page(a, 1);
        // A RecyclerView makes view holders only once it has been measured and laid out; without
        // this, findViewHolderForAdapterPosition gives null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick(); // theme 10

        // Theme 10 is saved as index 9 and loaded into MenuSettings, and its toolbar colour
        // becomes the bar colour that AppConfig.themeColors gives the nav bar.
        assertEquals(9, PreferenceUtils.getThemeIndex(app));
        assertEquals(9, MenuSettings.themeIndex);
        assertSame(MenuSettings.themes.get(9), MenuSettings.currentTheme);
        assertEquals(MenuSettings.currentTheme.getToolbarBgColor(), AppConfig.themeColors.getBarColor());
        assertEquals(AppConfig.themeColors.getBarColor(), background(nav));
        // The nav bar began in theme 01's colour, so a change shows it was repainted and did not
        // just happen to match.
        assertNotEquals(before, background(nav));
        // The pick also sets RESULT_OK and sends a broadcast whose action is
        // WidgetTheme.action(app).
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> WidgetTheme.action(app).equals(i.getAction())));

        // The tab viewed is remembered; back leaves with the zoom animation.
        a.viewPager.setCurrentItem(0);
        // Turning the page updates lastThemeTab straight away.
        assertEquals(0, MainActivity.lastThemeTab);
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertLeftWithZoom(a);
    }

    @Test
    public void returnButtonClosesThePicker() {
        MainActivity.lastThemeTab = 0;
        Theme2Activity a = Robolectric.buildActivity(Theme2Activity.class).setup().get();
        assertFalse(a.isFinishing());
        a.findViewById(R.id.menuBtn).performClick();
        assertLeftWithZoom(a);
    }

    @Test
    public void oldGridOpensInThemeColoursAndClosesOnTap() {
        // Index 6 is theme 07, so the old grid must open in that theme's background and toolbar
        // colours.
        PreferenceUtils.saveThemeIndex(app, 6);
        ThemeActivity a = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.recyclerView);
        // The old grid offers 15 cells, against the picker's 18 themes.
        assertEquals(15, grid.getAdapter().getItemCount());
        assertEquals(MenuSettings.themes.get(6).getMainBgColor(), background(a.findViewById(R.id.theme_layout)));
        assertEquals(MenuSettings.themes.get(6).getToolbarBgColor(), background(a.findViewById(R.id.nav)));
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertLeftWithZoom(a);
    }

    @Test
    public void oldGridClosesOnBack() {
        ThemeActivity a = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertLeftWithZoom(a);
    }
}

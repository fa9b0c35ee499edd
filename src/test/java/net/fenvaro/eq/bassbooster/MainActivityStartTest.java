/*
 * Launches the main screen through MainScreen and checks its wiring: the launcher intent's target
 * and the application class. It also checks that the menu and content fragments sit in their
 * containers, that the AppConfig theme colours reach the content background and status bar, and
 * that the switches mirror the service's states. describe() walks the visible view tree depth
 * first into a text listing, which the second test prints to standard output.
 */
package net.fenvaro.eq.bassbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import equalizer.bassbooster.R;
import unnamed.AppConfig;
import unnamed.ThemeColors;

/** A1: the launcher opens MainActivity with its menu and content, themed, bound to MainService. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void launcherOpensThemedMainScreenBoundToTheService() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The package's launch intent must resolve to MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication() instanceof EqApplication);

        MainScreen s = MainScreen.launch();
        assertNotNull(s.activity.playerService);
        assertTrue(s.menu().isAdded());
        assertTrue(s.content().isAdded());
        View menuRoot = s.view(R.id.cl_menu_root);
        assertEquals(R.id.menuLayout, ((View) menuRoot.getParent()).getId());
        assertEquals(R.id.contentLayout, ((View) s.view(R.id.eq_root).getParent()).getId());

        ThemeColors colors = AppConfig.themeColors;
        assertNotNull(colors);
        assertEquals(colors.getBackgroundColor(), ((ColorDrawable) s.view(R.id.eq_root).getBackground()).getColor());
        // The status bar colour must equal ThemeColors.getBarColor, the value WindowStyler.init
        // writes to the window.
        assertEquals(colors.getBarColor(), s.activity.getWindow().getStatusBarColor());

        // the service's switch states, read once bound and focused
        assertTrue(s.binder.isEqualizerOn());
        assertEquals(s.binder.isEqualizerOn(), ((SwitchCompat) s.view(R.id.eq_switch)).isChecked());
        assertEquals(s.binder.isBassBoostOn(), ((SwitchCompat) s.view(R.id.eq_bass_switch)).isChecked());
        assertEquals(s.binder.isVirtualizerOn(), ((SwitchCompat) s.view(R.id.eq_virtualizer_switch)).isChecked());
        // With no track information, the title shows this literal placeholder text.
        assertEquals("unknow", ((TextView) s.view(R.id.eq_song_title)).getText().toString());
    }

    /** The README's start command: prints what the started screen shows. */
    @Test
    public void printsWhatTheScreenShows() {
        MainScreen s = MainScreen.launch();
        StringBuilder out = new StringBuilder("== MainActivity (bound to MainService) ==\n");
        describe(s.view(R.id.eq_root), out);
        out.append("-- drawer menu (closed) --\n");
        describe(s.view(R.id.ll_Layout), out);
        System.out.println(out);
        assertTrue(out.toString().contains("[on] " + s.activity.getString(R.string.main_equalizer)));
    }

    static void describe(View v, StringBuilder out) {
        // Invisible and gone views are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof CompoundButton) {
            CompoundButton b = (CompoundButton) v;
            out.append(b.isChecked() ? "[on] " : "[off] ").append(b.getText()).append('\n');
            // Returning here keeps any children of a compound button out of the listing, so its
            // checked state and label form a single line.
            return;
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        } else if (v instanceof android.widget.Spinner && ((android.widget.Spinner) v).getSelectedItem() != null) {
            out.append("preset: ").append(((android.widget.Spinner) v).getSelectedItem()).append('\n');
        }
        // A Spinner is a ViewGroup whose children are its item views, so only its selected item is
        // printed and the walk does not descend into it.
        if (v instanceof ViewGroup && !(v instanceof android.widget.Spinner)) {
            ViewGroup g = (ViewGroup) v;
            // Children are visited in index order, so the listing follows their order in the
            // layout.
            for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), out);
        }
    }
}

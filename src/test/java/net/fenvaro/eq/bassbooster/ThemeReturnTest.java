/*
 * Drives the theme-change round trip from the main screen to the picker and back. The main
 * screen's theme button must start Theme2Activity with request code 55. The test builds the picker
 * from that same intent and taps a light theme in page 0's grid. It then closes the picker and
 * delivers the picker's result code back to the main activity. The main screen's root and menu
 * backgrounds must then repaint in the new theme's main colour.
 */
package net.fenvaro.eq.bassbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import equalizer.bassbooster.R;
import unnamed.MenuSettings;
import unnamed.ThemePageFragment;
import unnamed.WidgetTheme;

/** D1 as the app joins it: main screen -> theme picker (55) -> pick -> back -> main screen redrawn. */
@RunWith(RobolectricTestRunner.class)
public class ThemeReturnTest {
    /**
     * Reads the colour straight from the background; the cast throws ClassCastException if the
     * view's background is not a plain ColorDrawable.
     */
    private static int background(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void pickedThemeRedrawsTheMainScreenOnReturn() {
        MainScreen s = MainScreen.launch();
        int before = background(s.view(R.id.eq_root));
        s.view(R.id.eq_theme_btn).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(s.activity).getNextStartedActivityForResult();
        assertEquals(Theme2Activity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(55, opened.requestCode);

        // Resets the static tab before the picker is built; the loop below only keeps the fragment
        // whose "page" argument is 0.
        MainActivity.lastThemeTab = 0;
        Theme2Activity picker = Robolectric.buildActivity(Theme2Activity.class, opened.intent).setup().get();
        s.settle();
        RecyclerView grid = null;
        for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (f instanceof ThemePageFragment && f.requireArguments().getInt("page") == 0) {
                grid = (RecyclerView) f.getView();
            }
        }
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // these two calls findViewHolderForAdapterPosition would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Always picks a theme other than the current one, so the background must change: a
        // current index of 2 picks 3, any other index picks 2.
        int pick = MenuSettings.themeIndex == 2 ? 3 : 2; // light themes 01..06 sit at 0..5
        grid.findViewHolderForAdapterPosition(pick).itemView.performClick();
        picker.findViewById(R.id.menuBtn).performClick();

        // Hands the picker's result back for the same intent, as the system does when the picker
        // finishes; settle then lets the main screen redraw.
        shadowOf(s.activity).receiveResult(opened.intent, shadowOf(picker).getResultCode(), null);
        s.settle();
        WidgetTheme current = MenuSettings.currentTheme;
        assertEquals(pick, MenuSettings.themeIndex);
        assertEquals(current.getMainBgColor(), background(s.view(R.id.eq_root)));
        // Shows the redraw really changed the colour, not just kept an old value that happened to
        // match.
        assertNotEquals(before, background(s.view(R.id.eq_root)));
        assertEquals(current.getMainBgColor(), background(s.view(R.id.cl_menu_root)));
    }
}

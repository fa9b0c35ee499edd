/*
 * Checks the eighteen themes MenuSettings builds, each tied by its number to its own drawables,
 * colours and icon style. It then checks how a stored theme index is clamped on load, and that the
 * resource tables name real resources. setUp clears MenuSettings' static themes and currentTheme
 * so each test builds them afresh.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Job D3: the theme catalogue, the stored theme index and the resource tables it reads. */
@RunWith(RobolectricTestRunner.class)
public class ThemeCatalogueTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MenuSettings.themes = null;
        MenuSettings.currentTheme = null;
    }

    private int color(String name) {
        return ContextCompat.getColor(app, app.getResources().getIdentifier(name, "color", app.getPackageName()));
    }

    private String entry(int id) {
        return app.getResources().getResourceEntryName(id);
    }

    @Test
    public void eachThemeIndexGetsItsOwnTheme() {
        List<WidgetTheme> themes = MenuSettings.getThemes(app);
        assertEquals(18, themes.size());
        Set<Integer> backgrounds = new HashSet<>();
        for (int i = 0; i < themes.size(); i++) {
            WidgetTheme t = themes.get(i);
            // Index i uses the two-digit suffix of i + 1, so index 6 gives "07", while the widget
            // background uses i itself, as bg_widget6.
            String nn = String.format("%02d", i + 1);
            // Themes 07, 10, 15 and 17 expect style 0 and the black menu icon; every other theme
            // expects style 1 and the white one.
            boolean blackIcons = i + 1 == 7 || i + 1 == 10 || i + 1 == 15 || i + 1 == 17;
            assertEquals(nn, blackIcons ? 0 : 1, t.getThemeStyle());
            assertEquals("btn_eq_switch" + nn + "_on", entry(t.getEqSwitchOn()));
            assertEquals("btn_top_switch" + nn + "_off", entry(t.startIcon()));
            assertEquals("bg_widget" + i, entry(t.getBackgroundResource()));
            assertEquals(color("color_main_bg" + nn), t.getMainBgColor());
            assertEquals(color("color_toolbar_bg" + nn), new ThemeColors(t).getBarColor());
            // hexColors holds six upper-case hex digits with no alpha, so the resolved ARGB colour
            // is masked with 0xFFFFFF before it is formatted.
            assertEquals(String.format("%06X", color("color_bright" + nn) & 0xFFFFFF), ColorTable.hexColors[i]);
            assertEquals(blackIcons ? "icon_menu_black" : "icon_menu_white", entry(new ThemeColors(t).getMenuIconRes()));
            backgrounds.add(t.getMainBgColor());
        }
        // The placeholder colours tell the themes apart.
        assertEquals(18, backgrounds.size());
    }

    @Test
    public void storedThemeIndexIsClampedAsMenuSettingsSays() {
        // Each pair is a stored index, then the expected themeIndex: 5 and 17 are kept, while 18,
        // 42 and -1 fall back to 0.
        int[][] storedToIndex = {{5, 5}, {17, 17}, {18, 0}, {42, 0}, {-1, 0}};
        for (int[] c : storedToIndex) {
            PreferenceUtils.saveThemeIndex(app, c[0]);
            MenuSettings.loadSettings(app);
            assertEquals(c[1], MenuSettings.themeIndex);
            // currentTheme must be the same object as the list entry, and ThemeColors.current must
            // take its background from it.
            assertSame(MenuSettings.themes.get(c[1]), MenuSettings.currentTheme);
            assertEquals(MenuSettings.currentTheme.getMainBgColor(), ThemeColors.current(app).getBackgroundColor());
        }
    }

    /** Every name the four resource tables read exists in res; DrawableIds' numbers are pinned. */
    @Test
    public void resourceTablesNameExistingResources() throws Exception {
        Resources res = app.getResources();
        Class<?>[] tables = {DrawableIds.class, DrawableIds2.class, DrawableResources.class, ColorResources.class};
        int checked = 0;
        for (Class<?> table : tables) {
            String type = table == ColorResources.class ? "color" : "drawable";
            for (Field f : table.getDeclaredFields()) {
                // Only static int fields count as resource ids; any other field is skipped.
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) {
                    continue;
                }
                int id = f.getInt(null);
                // A field's name must equal the entry name of the id it holds; on failure the
                // message names the table and the field.
                assertEquals(table.getSimpleName() + "." + f.getName(), f.getName(), res.getResourceEntryName(id));
                assertEquals(type, res.getResourceTypeName(id));
                checked++;
            }
        }
        // Only the sum, 3129, is checked, so a field moved from one table to another would still
        // pass.
        assertEquals(623 + 856 + 451 + 1199, checked);
    }
}

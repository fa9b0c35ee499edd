/*
 * Checks the preset store as a fresh install leaves it: ten first presets in sort order, sort-id
 * swaps that succeed or fail as a whole, renames and deletes by id, and the stored selection. Each
 * test opens a PresetDatabase in setUp, which tearDown closes, and checks every write by reading
 * it back.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The preset store's schema, first presets and the writes the presets screen makes. */
@RunWith(RobolectricTestRunner.class)
public class PresetDatabaseTest {
    private Context context;
    private PresetDatabase db;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        db = new PresetDatabase(context);
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void freshInstallHasTheFirstPresetsInSortOrder() {
        List<ItemModel> presets = PresetProvider.get(context);
        assertEquals(10, presets.size());
        for (int i = 0; i < presets.size(); i++) {
            ItemModel p = presets.get(i);
            // Sort ids count from 1 while icon indexes count from 0, so the preset at position 4
            // has sort id 5 and icon 4.
            assertEquals(i + 1, p.getSortId());
            assertEquals(i, p.getIconIndex());
            assertEquals(10, p.gains().length);
            assertArrayEquals(new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}, p.bands());
        }
        assertEquals("Normal", presets.get(0).name());
        assertArrayEquals(new int[10], presets.get(3).getGains());
        assertEquals("Rock", presets.get(9).getName());
    }

    @Test
    public void sortIdsSwapTogetherOrNotAtAll() {
        List<ItemModel> p = db.loadPresets();
        // Giving the first preset sort id 2 and the second sort id 1 moves Classical to the front,
        // since loadPresets orders by sort id.
        assertTrue(db.updateSortIds(p.get(0).getId(), 2, p.get(1).getId(), 1));
        assertEquals("Classical", db.loadPresets().get(0).getName());

        // An unknown second id rolls the first write back.
        assertFalse(db.updateSortIds(p.get(2).getId(), 99, 12345, 3));
        // Position 2 still has sort id 3 and the name Dance, so the 99 written for the known id
        // was undone when id 12345 failed.
        assertEquals(3, db.loadPresets().get(2).getSortId());
        assertEquals("Dance", db.loadPresets().get(2).getName());
    }

    @Test
    public void renameTakesTheNameAsAParameterAndKeepsTheSortId() {
        int id = db.loadPresets().get(9).getId();
        // The quotes and SQL text come back unchanged, and -1 as the last argument leaves the sort
        // id at 10.
        assertTrue(db.updatePreset(id, "Rock 'n' Roll\"; DROP TABLE presets; --", -1));
        ItemModel p = db.loadPresets().get(9);
        assertEquals("Rock 'n' Roll\"; DROP TABLE presets; --", p.getName());
        assertEquals(10, p.getSortId());
        assertFalse(db.updatePreset(12345, "x", -1));
    }

    @Test
    public void deleteRemovesOneRowAndUnknownIdsFail() {
        int id = db.loadPresets().get(0).getId();
        assertTrue(db.deletePreset(id));
        // Deleting the same id again finds no row and returns false.
        assertFalse(db.deletePreset(id));
        assertEquals(9, db.loadPresets().size());
        assertEquals("Classical", PresetProvider.get(context).get(0).getName());
    }

    @Test
    public void selectionIsStoredOnce() {
        assertEquals(0, PresetStorage.getSelectedIndex(context));
        PresetStorage.saveSelectedIndex(context, 4);
        assertEquals(4, PresetStorage.getSelectedIndex(context));
        // SettingsStore reads back the index PresetStorage saved, so both go through one stored
        // value.
        assertEquals(4, SettingsStore.getSelectedPosition(context));
    }
}

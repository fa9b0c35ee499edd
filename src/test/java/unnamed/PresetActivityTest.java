/*
 * Drives PresetActivity as a user would, on its real preset database: opening with a stored
 * selection, then tapping, dragging, renaming and deleting rows. Each test checks MenuSettings'
 * static list and selection, the database through PresetProvider, toasts, and how many EQ_CHANGED
 * broadcasts were sent. open stores the selection before building the activity and clears the
 * static list so the screen loads from storage; layout idles and measures the RecyclerView so
 * row() can find bound holders. The default store holds ten presets, Normal first and Rock last,
 * and many asserted positions depend on that order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.fenvaro.eq.bassbooster.PresetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import equalizer.bassbooster.R;

/** Job C: the presets screen as a user drives it, on the real database. */
@RunWith(RobolectricTestRunner.class)
public class PresetActivityTest {
    /**
     * Counted to show when the screen announces an EQ change; unchanged selections must send none.
     */
    private static final String EQ_CHANGED = "equalizer.bassboosternotify_change_eq_value";

    private Application app;
    private ActivityController<PresetActivity> controller;
    private PresetActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Static state outlives a test; the database and preferences do not.
        MenuSettings.items.clear();
        MenuSettings.selectedPosition = 0;
    }

    private void open(int storedSelection) {
        // Stored before the activity starts so its load picks this selection up.
        PresetStorage.saveSelectedIndex(app, storedSelection);
        // Cleared so the activity fills the list from storage instead of reusing entries.
        MenuSettings.items.clear();
        controller = Robolectric.buildActivity(PresetActivity.class).setup();
        activity = controller.get();
        // Rows exist only after a layout pass; without it row() finds no holders.
        layout();
    }

    private void layout() {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.recyclerView;
        // A 2000 px tall viewport binds all ten rows, so every position has a holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
    }

    private RecyclerView.ViewHolder row(int position) {
        // Only bound holders are returned, so a position that is removed or off screen fails the
        // assertNotNull.
        RecyclerView.ViewHolder holder = activity.recyclerView.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder;
    }

    private String rowName(int position) {
        return ((TextView) row(position).itemView.findViewById(R.id.preset_name)).getText().toString();
    }

    private List<String> names(List<ItemModel> presets) {
        List<String> names = new ArrayList<>();
        for (ItemModel p : presets) {
            names.add(p.getName());
        }
        return names;
    }

    /**
     * Reads the database directly, apart from the static list.
     */
    private List<ItemModel> stored() {
        return PresetProvider.get(app);
    }

    /**
     * Counts every EQ_CHANGED recorded in this test so far, so counts add up across steps.
     */
    private int eqBroadcasts() {
        int n = 0;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (EQ_CHANGED.equals(i.getAction())) {
                n++;
            }
        }
        return n;
    }

    private AlertDialog openEditDialog(int position) {
        row(position).itemView.findViewById(R.id.preset_edit).performClick();
        // The most recent dialog; a refused rename leaves this same dialog open.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void rename(AlertDialog dialog, String name) {
        ((EditText) dialog.findViewById(R.id.rename_etv)).setText(name);
        // Update checks the name: success dismisses the dialog, a refusal keeps it open with a
        // toast.
        dialog.findViewById(R.id.update).performClick();
        layout();
    }

    private void delete(int position) {
        // The delete button sits inside the edit dialog.
        openEditDialog(position).findViewById(R.id.delete).performClick();
        layout();
    }

    private String text(int resId) {
        return app.getString(resId);
    }

    // ---- jobs ----

    @Test
    public void listsStoredPresetsInSortOrderWithSelectionMarked() {
        open(2);
        assertEquals(10, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("Normal", rowName(0));
        assertEquals("Rock", rowName(9));
        // Stored selection 2 marks the third row selected.
        assertTrue(row(2).itemView.isSelected());
        assertFalse(row(0).itemView.isSelected());
    }

    @Test
    public void tapSelectsStoresRedrawsAndBroadcasts() {
        open(0);
        // The tap stores the selection in MenuSettings and in storage, and sends one broadcast.
        row(3).itemView.performClick();
        layout();
        assertEquals(3, MenuSettings.selectedPosition);
        assertEquals(3, PresetStorage.getSelectedIndex(app));
        assertTrue(row(3).itemView.isSelected());
        assertFalse(row(0).itemView.isSelected());
        assertEquals(1, eqBroadcasts());

        // Tapping the selected preset again does nothing.
        row(3).itemView.performClick();
        assertEquals(1, eqBroadcasts());
    }

    /**
     * Builds one touch event with equal down and event times at the given point, dispatches it to
     * the target, then recycles it.
     */
    private void touch(View target, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        target.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dragByHandleSwapsSortIdsAndSelectionFollows() {
        open(0);
        RecyclerView rv = activity.recyclerView;
        View firstRow = row(0).itemView;
        View handle = firstRow.findViewById(R.id.preset_drag);
        // The touch starts at the handle's horizontal centre and the first row's vertical centre.
        float x = handle.getLeft() + handle.getWidth() / 2f;
        float y = firstRow.getTop() + firstRow.getHeight() / 2f;
        // The finger goes down on the first row's handle and moves the row below the second.
        touch(rv, MotionEvent.ACTION_DOWN, x, y);
        // Four moves of 0.35 row heights, 1.4 in all, take the finger from 0.5 to 1.9 row heights
        // down, past the second row's centre at 1.5.
        for (int step = 1; step <= 4; step++) {
            touch(rv, MotionEvent.ACTION_MOVE, x, y + step * firstRow.getHeight() * 0.35f);
        }
        touch(rv, MotionEvent.ACTION_UP, x, y + firstRow.getHeight() * 1.4f);
        // Two seconds of looper time let the drop settle.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        // Normal and Classical swap, the database's sort ids are rewritten to 1 and 2 in list
        // order, and the selection follows Normal to row 1.
        assertEquals("Classical", MenuSettings.items.get(0).getName());
        assertEquals("Normal", MenuSettings.items.get(1).getName());
        assertEquals(1, MenuSettings.selectedPosition);
        List<ItemModel> db = stored();
        assertEquals("Classical", db.get(0).getName());
        assertEquals(1, db.get(0).getSortId());
        assertEquals("Normal", db.get(1).getName());
        assertEquals(2, db.get(1).getSortId());
        // The drop (not each step) broadcasts the change.
        assertEquals(1, eqBroadcasts());
    }

    @Test
    public void renameStoresAndShowsTheNewName() {
        open(0);
        AlertDialog dialog = openEditDialog(4);
        // The dialog opens prefilled with the row's current name.
        assertEquals("Folk", ((EditText) dialog.findViewById(R.id.rename_etv)).getText().toString());
        rename(dialog, "My Folk");
        // A further layout lets the rebound row show the new name.
        layout();
        assertFalse(dialog.isShowing());
        assertEquals("My Folk", MenuSettings.items.get(4).getName());
        assertEquals("My Folk", stored().get(4).getName());
        assertEquals("My Folk", rowName(4));
        assertEquals(text(R.string.success), ShadowToast.getTextOfLatestToast());
        // A rename sends one broadcast although the selection is untouched.
        assertEquals(1, eqBroadcasts());
    }

    @Test
    public void deleteRemovesThePresetFromListAndDatabase() {
        open(0);
        delete(5);
        // Deleting row 5 (Heavy Metal) leaves nine presets, and Hip Hop moves up into row 5.
        assertEquals(9, MenuSettings.items.size());
        assertEquals(9, stored().size());
        assertFalse(names(stored()).contains("Heavy Metal"));
        assertEquals("Hip Hop", rowName(5));
        assertEquals(text(R.string.success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backStoresTheSelectionAndTheMainScreenReloadsTheSame() {
        open(0);
        // Selects Classical at row 1 before it is moved to row 2.
        row(1).itemView.performClick();
        layout();
        callbackMove(1, 2);
        // The selection followed Classical to row 2; back finishes and stores it.
        PresetStorage.saveSelectedIndex(app, 7);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        // The rest of the lifecycle runs before the stored value is checked.
        controller.pause().stop().destroy();
        assertEquals(2, PresetStorage.getSelectedIndex(app));

        // What the main screen and the service load (MenuSettings.refreshPresets).
        List<String> shown = names(MenuSettings.items);
        MenuSettings.items.clear();
        // Reloading from storage must give the same names and selection the screen showed.
        MenuSettings.refreshPresets(app);
        assertEquals(shown, names(MenuSettings.items));
        assertEquals(2, MenuSettings.selectedPosition);
        assertEquals("Classical", MenuSettings.items.get(2).getName());
    }

    /**
     * Calls the drag callback directly: onMove swaps the two rows and clearView ends the drag as a
     * drop would.
     */
    private void callbackMove(int from, int to) {
        ItemDragHelper.DragCallback callback = activity.itemDragHelper.callback;
        callback.onMove(activity.recyclerView, row(from), row(to));
        callback.clearView(activity.recyclerView, row(to));
        layout();
    }

    // ---- rules ----

    @Test
    public void refusedNamesKeepTheDialogOpenWithTheirToast() {
        open(0);
        AlertDialog dialog = openEditDialog(1);
        // Refused names with their toasts: empty, blank, 80 characters, or an exact existing name.
        String[][] cases = {
                {"", text(R.string.name_not_null)},
                {"   ", text(R.string.name_not_null)},
                {new String(new char[80]).replace('\0', 'x'), text(R.string.name_max_length)},
                {"Classical", text(R.string.name_duplicate)},
                {"Rock", text(R.string.name_duplicate)},
        };
        // All cases reuse one dialog, which must stay open after each refusal.
        for (String[] c : cases) {
            rename(dialog, c[0]);
            assertEquals("name '" + c[0] + "'", c[1], ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        assertEquals("Classical", stored().get(1).getName());
        // Refusals change nothing in the database and send no broadcast.
        assertEquals(0, eqBroadcasts());

        // 79 characters, and names differing only by case, are accepted.
        String longest = new String(new char[79]).replace('\0', 'y');
        // 79 characters is accepted where 80 was refused above.
        rename(dialog, longest);
        assertEquals(longest, stored().get(1).getName());
        // Differing from Rock only by case is not a duplicate.
        rename(openEditDialog(2), "rock");
        assertEquals("rock", stored().get(2).getName());
    }

    @Test
    public void theLastPresetCannotBeDeleted() {
        // Deletes the first nine of the ten presets straight in the database, leaving only Rock,
        // before the screen opens.
        PresetDatabase db = new PresetDatabase(app);
        for (ItemModel p : db.loadPresets().subList(0, 9)) {
            assertTrue(db.deletePreset(p.getId()));
        }
        db.close();
        open(0);
        assertEquals(1, MenuSettings.items.size());
        AlertDialog dialog = openEditDialog(0);
        // With one preset left the delete is refused with a toast and the dialog stays open.
        dialog.findViewById(R.id.delete).performClick();
        assertEquals(text(R.string.least_one), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(1, stored().size());
        assertEquals("Rock", stored().get(0).getName());
    }

    @Test
    public void deletingBeforeTheSelectionShiftsItBack() {
        open(3);
        delete(1);
        // With Flat selected at 3, deleting row 1 moves Flat to row 2 and the selection with it.
        assertEquals(2, MenuSettings.selectedPosition);
        assertEquals("Flat", MenuSettings.items.get(2).getName());
        assertEquals(1, eqBroadcasts());
    }

    @Test
    public void deletingTheSelectedPresetSelectsTheFirst() {
        open(3);
        delete(3);
        // Deleting the selected Flat at row 3 falls back to row 0 and still broadcasts.
        assertEquals(0, MenuSettings.selectedPosition);
        assertEquals(1, eqBroadcasts());
    }

    @Test
    public void deletingTheFirstWhenItIsSelectedKeepsTheFirst() {
        open(0);
        delete(0);
        // Deleting a selected row 0 keeps selection 0, which now holds Classical.
        assertEquals(0, MenuSettings.selectedPosition);
        assertEquals("Classical", MenuSettings.items.get(0).getName());
    }

    @Test
    public void deletingAfterTheSelectionChangesNothingAndSendsNoBroadcast() {
        open(1);
        delete(4);
        assertEquals(1, MenuSettings.selectedPosition);
        // A delete after the selection leaves its index valid, so nothing is announced.
        assertEquals(0, eqBroadcasts());
    }

    @Test
    public void selectionFollowsItsPresetWhenRowsSwap() {
        open(2);
        // Dance is selected at 2; the 2 and 3 swap carries it to 3, the 4 and 3 swap carries it to
        // 4, and the 0 and 1 swap leaves it at 4.
        callbackMove(2, 3);
        assertEquals(3, MenuSettings.selectedPosition);
        callbackMove(4, 3);
        assertEquals(4, MenuSettings.selectedPosition);
        callbackMove(0, 1);
        assertEquals(4, MenuSettings.selectedPosition);
        assertEquals("Dance", MenuSettings.items.get(4).getName());
    }
}

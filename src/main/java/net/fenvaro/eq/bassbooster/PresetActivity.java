/*
 * Lists the presets held in MenuSettings.items and lets the user pick one, drag rows to reorder
 * them, or open a dialog that renames or deletes one. Persistent changes go through
 * PresetDatabase, and the chosen index is saved with PresetStorage. After a change, the
 * "equalizer.bassboosternotify_change_eq_value" broadcast tells other listeners to reload. The
 * inbound selection-change broadcast is received between setupRecyclerView, which registers it,
 * and onDestroy, which unregisters it. The database helper is created last in onCreate, so only
 * callbacks that run after the screen is built may use it.
 */
package net.fenvaro.eq.bassbooster;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import equalizer.bassbooster.R;

import java.util.Collections;

import unnamed.AppConfig;
import unnamed.ItemEvents;
import unnamed.MenuSettings;
import unnamed.ItemDragHelper;
import unnamed.PresetStorage;
import unnamed.ThemeColors;
import unnamed.WindowStyler;
import unnamed.ColorTable;
import unnamed.PresetDatabase;
import unnamed.PresetAdapter;
import unnamed.BaseActivity;

/**
 * Screen for the stored presets. Selecting, reordering, renaming and deleting all change
 * MenuSettings.items and MenuSettings.selectedPosition, and most of them also write to
 * presetDatabase and broadcast the EQ-change action.
 */
public class PresetActivity extends BaseActivity implements View.OnClickListener, ItemEvents.Listener, PresetAdapter.PresetListener {
    public RecyclerView recyclerView;
    public PresetAdapter presetAdapter;
    public ItemDragHelper itemDragHelper;
    public PresetDatabase presetDatabase;
    /**
     * Redraws every row when another part of the app reports a selection change, so the
     * highlighted row follows MenuSettings.selectedPosition.
     */
    public BroadcastReceiver presetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("equalizer.bassboosternotify_change_preset_sel_item".equals(intent.getAction())) {
                // The receiver is registered before the adapter is created in setupRecyclerView,
                // so a broadcast can arrive while presetAdapter is still null.
                if (presetAdapter != null) {
                    presetAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preset);
        // The list is the stored presets; the main screen has usually loaded them already.
        if (MenuSettings.items.isEmpty()) {
            MenuSettings.refreshPresets(this);
        }
        applyTheme();
        setupRecyclerView();
        // Created after the adapter, but it is only read from user-driven callbacks (move, delete,
        // rename), which come after onCreate returns.
        presetDatabase = new PresetDatabase(this);
    }

    /**
     * Colours come from AppConfig.themeColors: mode 0 picks the black return icon and leaves
     * WindowStyler dark mode off, and any other mode picks the white icon and turns dark mode on.
     * A NullPointerException from a missing view or colour object stops the remaining styling but
     * does not crash the screen.
     */
    public final void applyTheme() {
        try {
            ThemeColors tc = AppConfig.themeColors;
            WindowStyler.styler.init(this);
            WindowStyler.styler.setDarkMode(this, tc.getMode() != 0);
            findViewById(R.id.nav).setBackgroundColor(tc.getBarColor());
            ImageView menu = findViewById(R.id.menuBtn);
            menu.setOnClickListener(this);
            menu.setImageResource(tc.getMode() == 0 ? R.drawable.btn_top_return_black : R.drawable.btn_top_return_white);
            ((TextView) findViewById(R.id.title_main_text)).setTextColor(tc.getTitleTextColor());
            findViewById(R.id.mainRelLayout).setBackgroundColor(tc.getBarColor());
            findViewById(R.id.contentRelLayout).setBackgroundColor(tc.getBackgroundColor());
            // Navigation bar colouring and the ripple-style button background are applied only on
            // API 21 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Themes 14 and 16 use their own navigation bar colour
                if (MenuSettings.themeIndex != 14 && MenuSettings.themeIndex != 16) {
                    this.getWindow().setNavigationBarColor(tc.getNavigationBarColor());
                } else {
                    this.getWindow().setNavigationBarColor(tc.getAltNavigationBarColor());
                }
                menu.setBackgroundResource(tc.getButtonBackgroundRes());
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the receiver first, then builds the list. A registration failure is printed and
     * list setup still continues. RECEIVER_NOT_EXPORTED keeps other apps from delivering this
     * action.
     */
    public final void setupRecyclerView() {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("equalizer.bassboosternotify_change_preset_sel_item");
            try {
                ContextCompat.registerReceiver(this, presetReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            } catch (Exception e) {
                e.printStackTrace();
            }

            recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setHasFixedSize(true);
            // Long-press dragging and swiping are both switched off, so a drag begins only when
            // onStartDrag hands a holder to the helper.
            itemDragHelper = new ItemDragHelper(this);
            itemDragHelper.attachToRecyclerView(recyclerView);
            itemDragHelper.setLongPressDragEnabled(false);
            itemDragHelper.setItemSwipeEnabled(false);
            presetAdapter = new PresetAdapter(this);
            presetAdapter.setListener(this);
            recyclerView.setAdapter(presetAdapter);
            // Brings the currently selected preset into view when the screen opens.
            recyclerView.scrollToPosition(MenuSettings.selectedPosition);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once a drag ends. The sort ids were already written step by step in onItemMove, so only
     * the reload broadcast is left to send.
     */
    @Override
    public void onMoveFinished() {
        Intent intent = new Intent("equalizer.bassboosternotify_change_eq_value");
        sendBroadcast(intent);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemDragHelper.startDrag(viewHolder);
    }

    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Tapping the row that is already selected does nothing. Otherwise, for example with selection
     * 2 and a tap on 5, the index becomes 5 and the whole list is redrawn so both the old and new
     * rows change highlight. The index is then saved and listeners are told to reload.
     */
    @Override
    public void onItemClick(final int position) {
        try {
            if (position == MenuSettings.selectedPosition) {
                return;
            }
            MenuSettings.selectedPosition = position;
            presetAdapter.notifyDataSetChanged();
            PresetStorage.saveSelectedIndex(this, MenuSettings.selectedPosition);
            Intent intent = new Intent("equalizer.bassboosternotify_change_eq_value");
            sendBroadcast(intent);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps two neighbouring entries during a drag. The selection index moves with the preset it
     * points at: with selection 2 and a move from 1 to 2, it becomes 1. The two presets exchange
     * sort ids in the database and in memory before the list entries are swapped. Returns false
     * only when the list is null.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Keep the selection on the same preset after the swap
        if (MenuSettings.selectedPosition == fromPosition) {
            MenuSettings.selectedPosition = toPosition;
        } else if (MenuSettings.selectedPosition == toPosition) {
            MenuSettings.selectedPosition = fromPosition;
        }

        if (MenuSettings.items != null) {
            int fromSortId = MenuSettings.items.get(fromPosition).getSortId();
            int fromId = MenuSettings.items.get(fromPosition).getId();

            int toSortId = MenuSettings.items.get(toPosition).getSortId();
            int toId = MenuSettings.items.get(toPosition).getId();

            // The arguments pair fromId with toSortId and toId with fromSortId. For example, id 10
            // with sort 3 and id 11 with sort 4 become 10→4 and 11→3.
            boolean updateSortId = presetDatabase.updateSortIds(fromId, toSortId, toId, fromSortId);
            if (!updateSortId) {
                Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
            }

            // The in-memory swap and the adapter move run whether or not the database write
            // reported success.
            MenuSettings.items.get(fromPosition).setSortId(toSortId);
            MenuSettings.items.get(toPosition).setSortId(fromSortId);
            Collections.swap(MenuSettings.items, fromPosition, toPosition);
            presetAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the return button is handled, and it closes the screen.
        if (v.getId() == R.id.menuBtn) {
            finish();
        }
    }

    @Override
    public void onItemEdit(int position) {
        // Rename and delete share one dialog, so editing a row also offers deleting it.
        showRenameDialog(position);
    }

    /**
     * Builds a themed dialog with cancel, delete and update buttons for the preset at position. It
     * returns without a dialog when position is -1 or not below the list size.
     */
    public void showRenameDialog(final int position) {
        try {
            if (position >= MenuSettings.items.size()) {
                return;
            }

            if (position == -1) {
                return;
            }

            // Captured once when the dialog opens. Delete uses it to tell whether the selected
            // preset is the one being removed, and update uses it to reject an unchanged name.
            final String oldName = MenuSettings.items.get(position).getName();
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final View customView = LayoutInflater.from(this).inflate(R.layout.dialog_edit, null);
            TextView title = customView.findViewById(com.umeng.umcrash.R.id.title);
            final EditText editText = customView.findViewById(R.id.rename_etv);
            View line = customView.findViewById(R.id.line);
            TextView cancelButton = customView.findViewById(R.id.cancel);
            TextView deleteButton = customView.findViewById(R.id.delete);
            TextView updateButton = customView.findViewById(R.id.update);

            ThemeColors tc = AppConfig.themeColors;
            customView.setBackgroundColor(tc.getBackgroundColor());
            title.setTextColor(tc.getTitleTextColor());
            line.setBackgroundColor(tc.getAccentColor());
            cancelButton.setTextColor(tc.getAccentColor());
            deleteButton.setTextColor(tc.getAccentColor());
            updateButton.setTextColor(tc.getAccentColor());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cancelButton.setBackgroundResource(tc.getDialogButtonBackgroundRes());
                deleteButton.setBackgroundResource(tc.getDialogButtonBackgroundRes());
                updateButton.setBackgroundResource(tc.getDialogButtonBackgroundRes());
            }

            editText.setTextColor(tc.getAccentColor());

            // The "#70" prefix turns the theme's hex colour into #AARRGGBB with alpha 0x70
            // (112/255, about 44% opacity). This needs the ColorTable.hexColors entry at
            // themeIndex to be six hex digits.
            editText.setHighlightColor(Color.parseColor("#70" + ColorTable.hexColors[MenuSettings.themeIndex]));
            // Forces the soft keyboard open as the dialog appears so the name can be typed at
            // once.
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }

            editText.setText(oldName);
            editText.setSelectAllOnFocus(true);
            builder.setView(customView);
            // Back and outside taps do not close the dialog, so it closes only through its
            // buttons.
            builder.setCancelable(false);

            final AlertDialog dialog = builder.create();
            // Showing a dialog on a finishing activity is skipped.
            if (!isFinishing()) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }

            // Hides the keyboard and closes the dialog without changing anything.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null
                            && inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });

            // Deletes the preset the dialog was opened for. The last remaining preset cannot be
            // deleted, and nothing happens if the stored selection is out of range. In both of
            // those cases the dialog stays open.
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null
                                && inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        }

                        if (MenuSettings.items.size() <= 1) {
                            Toast.makeText(PresetActivity.this, R.string.least_one, Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (MenuSettings.selectedPosition < 0 || MenuSettings.selectedPosition >= MenuSettings.items.size()) {
                            return;
                        }

                        // The selected preset's name is read before removal and compared with
                        // oldName, so the code identifies the deleted-selected case by name.
                        String oldSelName = MenuSettings.items.get(MenuSettings.selectedPosition).getName();
                        boolean isSuccess = presetDatabase.deletePreset(MenuSettings.items.get(position).getId());
                        if (isSuccess) {
                            MenuSettings.items.remove(position);
                            // Removing at or before the selection shifts the selected index
                            if (position <= MenuSettings.selectedPosition) {
                                // Example: with selection 3, deleting row 1 makes it 2; deleting
                                // row 3 itself resets it to 0. Deleting row 4 changes nothing and
                                // sends no broadcast.
                                if (oldSelName.equals(oldName)) {
                                    MenuSettings.selectedPosition = 0;
                                } else {
                                    MenuSettings.selectedPosition--;
                                    if (MenuSettings.selectedPosition >= MenuSettings.items.size() || MenuSettings.selectedPosition < 0) {
                                        MenuSettings.selectedPosition = 0;
                                    }
                                }
                                // The reload broadcast is sent only when the deletion was at or
                                // before the selection.
                                Intent intent = new Intent("equalizer.bassboosternotify_change_eq_value");
                                sendBroadcast(intent);
                            }
                            // notifyItemRemoved animates the removal, and notifyItemChanged
                            // redraws the row that now holds the selection.
                            if (presetAdapter != null) {
                                presetAdapter.notifyItemRemoved(position);
                                presetAdapter.notifyItemChanged(MenuSettings.selectedPosition);
                            }
                            Toast.makeText(PresetActivity.this, R.string.success, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PresetActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
                        }

                        // Reached after both success and database failure. The early returns above
                        // skip it and leave the dialog open.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            });

            // Checks run in order: blank or whitespace-only, then 80 or more characters, then
            // unchanged, then equal to any existing name. Each one shows a toast and leaves the
            // dialog open. The comparisons are exact and case-sensitive, so "Rock " and "rock" are
            // both accepted next to "Rock".
            updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null
                                && inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        }

                        String editNewName = editText.getText().toString();
                        if (editNewName == null
                                || editNewName.isEmpty()
                                || editNewName.trim().isEmpty()) {
                            Toast.makeText(PresetActivity.this, R.string.name_not_null, Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // The longest accepted name is 79 characters.
                        if (editNewName.length() >= 80) {
                            Toast.makeText(PresetActivity.this, R.string.name_max_length, Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (editNewName.equals(oldName)) {
                            Toast.makeText(PresetActivity.this, R.string.name_duplicate, Toast.LENGTH_SHORT).show();
                            return;
                        }

                        for (int i = 0; i < MenuSettings.items.size(); i++) {
                            String presetName = MenuSettings.items.get(i).getName();
                            if (editNewName.equals(presetName)) {
                                Toast.makeText(PresetActivity.this, R.string.name_duplicate, Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        // Position is checked against the current list size before its id is read.
                        if (position < 0 || position >= MenuSettings.items.size()) {
                            return;
                        }

                        int id = MenuSettings.items.get(position).getId();
                        boolean isSuccess = presetDatabase.updatePreset(id, editNewName, -1);
                        if (isSuccess) {
                            if (position < 0 || position >= MenuSettings.items.size()) {
                                return;
                            }
                            MenuSettings.items.get(position).setName(editNewName);
                            if (presetAdapter != null) {
                                presetAdapter.notifyItemChanged(position);
                            }

                            // Listeners are told to reload so they show the new name.
                            Intent intent = new Intent("equalizer.bassboosternotify_change_eq_value");
                            sendBroadcast(intent);

                            Toast.makeText(PresetActivity.this, R.string.success, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PresetActivity.this, R.string.fail, Toast.LENGTH_SHORT).show();
                        }

                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Back finishes the screen. Returning false for every key leaves the event unconsumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    /**
     * The selection is saved only when the screen is actually closing, not on a temporary pause
     * such as switching apps.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            PresetStorage.saveSelectedIndex(this, MenuSettings.selectedPosition);
        }
    }

    @Override
    public void onDestroy() {
        // presetReceiver is set when the field is initialised, so this check only matters if the
        // field is reassigned.
        super.onDestroy();
        if (presetReceiver != null) {
            unregisterReceiver(presetReceiver);
        }
    }
}

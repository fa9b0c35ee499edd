/*
 * Backs a collection widget. The system calls onGetViewFactory, and the returned factory snapshots
 * the shared MenuSettings presets and selection in onDataSetChanged. It then builds one
 * RemoteViews row per entry from that snapshot. Colours and backgrounds come from
 * MenuSettings.currentTheme when it is set, with fixed colours otherwise.
 */
package net.fenvaro.eq.bassbooster.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.List;

import equalizer.bassbooster.R;
import unnamed.ItemModel;
import unnamed.MenuSettings;
import unnamed.WidgetTheme;

/**
 * Fills the presets widget's list: one row per stored preset ({@link MenuSettings#items}, in the
 * order LoadPresetFromIntent indexes), the selected one highlighted. A row's fill-in intent carries
 * its position as "pos", merged into PresetsWidget's pick-preset template.
 */
public class UpdateService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Hands the factory the application context rather than the service itself.
        return new PresetRows(getApplicationContext());
    }

    static class PresetRows implements RemoteViewsFactory {
        private final Context context;
        private final List<ItemModel> rows = new ArrayList<>();
        private int selected;

        PresetRows(Context context) {
            this.context = context;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDataSetChanged() {
            // Loaded only when missing, so a reload keeps the service's selection (-1: custom).
            if (MenuSettings.items.isEmpty()) MenuSettings.refreshPresets(context);
            rows.clear();
            // Copies the shared list, so the count and the rows stay consistent until the next
            // refresh even if MenuSettings changes in between.
            rows.addAll(MenuSettings.items);
            selected = MenuSettings.selectedPosition;
        }

        @Override
        public void onDestroy() {
            rows.clear();
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_presets_item);
            // An out-of-range position gets an empty row instead of an exception.
            if (position < 0 || position >= rows.size()) {
                return row;
            }
            row.setTextViewText(R.id.tv_widget_preset, rows.get(position).getName());
            WidgetTheme theme = MenuSettings.currentTheme;
            // When selected is -1 no position matches, so no row is highlighted.
            boolean isSelected = position == selected;
            if (theme != null) {
                row.setTextColor(R.id.tv_widget_preset, isSelected
                        ? theme.getWidgetListViewItemSelColor() : theme.getWidgetListViewItemColor());
                // setInt invokes setBackgroundResource by name on the widget's view; without a
                // theme no background is set at all.
                row.setInt(R.id.tv_widget_preset, "setBackgroundResource", isSelected
                        ? theme.getWidgetListItemSelBg() : theme.getWidgetListItemBg());
            } else {
                row.setTextColor(R.id.tv_widget_preset, isSelected ? Color.CYAN : Color.WHITE);
            }
            row.setOnClickFillInIntent(R.id.tv_widget_preset, new Intent().putExtra("pos", position));
            return row;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null lets the widget host show its default loading row.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, declared stable below, so the host can match rows across
            // refreshes.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
}

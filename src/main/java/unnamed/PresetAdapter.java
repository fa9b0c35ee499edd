/*
 * Shows MenuSettings.items directly, with no copy of its own, so whoever changes that list or
 * MenuSettings.selectedPosition must notify the adapter before the rows redraw. Binding colours
 * each row from AppConfig.themeColors. The three user gestures go out through PresetListener as
 * adapter positions, leaving selection, editing and reordering to the listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import equalizer.bassbooster.R;

/**
 * Rows of the presets screen: the stored presets (MenuSettings.items) in sort order, the selected
 * one (MenuSettings.selectedPosition) marked. A row tap selects, the pencil edits and touching the
 * handle starts a drag.
 */
public class PresetAdapter extends RecyclerView.Adapter<PresetAdapter.Holder> {

    public interface PresetListener {
        void onItemClick(int position);

        void onItemEdit(int position);

        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    private final LayoutInflater inflater;
    /**
     * May be null, or set after rows exist: holders read it when an event arrives, and while none
     * is set, taps and drags are ignored.
     */
    private PresetListener listener;

    public PresetAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setListener(PresetListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return MenuSettings.items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.item_preset, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ItemModel preset = MenuSettings.items.get(position);
        // Only the row whose position equals the stored selected position is marked; a position
        // outside the list marks no row.
        boolean selected = position == MenuSettings.selectedPosition;
        holder.name.setText(preset.getName());
        holder.itemView.setSelected(selected);
        ThemeColors tc = AppConfig.themeColors;
        // Without theme colours, the row keeps whatever text colour and icons its view already
        // had.
        if (tc != null) {
            holder.name.setTextColor(selected ? tc.getAccentColor() : tc.getTitleTextColor());
            // Mode 0 is light and any other mode is dark, which takes the white icons.
            boolean dark = tc.getMode() != 0;
            holder.edit.setImageResource(dark ? R.drawable.icon_preset_white01 : R.drawable.icon_preset_black01);
            holder.drag.setImageResource(dark ? R.drawable.icon_preset_white02 : R.drawable.icon_preset_black02);
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView edit;
        final ImageView drag;

        @SuppressLint("ClickableViewAccessibility")
        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.preset_name);
            edit = itemView.findViewById(R.id.preset_edit);
            drag = itemView.findViewById(R.id.preset_drag);
            itemView.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind, so it stays
                // right after moves. NO_POSITION, returned while the row is being removed or laid
                // out, drops the click.
                int position = getBindingAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(position);
                }
            });
            edit.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemEdit(position);
                }
            });
            drag.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
                    listener.onStartDrag(Holder.this);
                }
                // Returning false leaves the touch unconsumed; the drag starts on the first
                // finger-down.
                return false;
            });
        }
    }
}

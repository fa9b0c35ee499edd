/*
 * Shows one icon per position in a grid cell, with an optional check mark and label, and reports
 * taps as adapter positions. icons alone decides the item count, so themeIndexes and labels, when
 * given, must be at least as long. A cell is checked when checkedIndex equals the theme index at
 * its position, so callers set checkedIndex to a theme index, not a position, and rebind the cells
 * after changing it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import equalizer.bassbooster.R;

import java.util.List;

/**
 * Grid of theme icons. Optional parts (null = left out): the theme index of each cell (default:
 * its position), the theme index to mark as checked, the label colour and the labels.
 */
public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.Holder> {
    public interface Listener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<Integer> icons;
    private final List<Integer> themeIndexes;
    private final List<String> labels;
    private final Integer labelColor;
    /**
     * Public so a caller can move the check mark; a change shows only after the cells are rebound.
     */
    public Integer checkedIndex;
    private Listener listener;

    public ThemeAdapter(Context context, List<Integer> icons, List<Integer> themeIndexes,
                        Integer checkedIndex, Integer labelColor, List<String> labels) {
        this.context = context;
        this.icons = icons;
        this.themeIndexes = themeIndexes;
        this.checkedIndex = checkedIndex;
        this.labelColor = labelColor;
        this.labels = labels;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Theme index shown at a position. */
    public int themeIndexAt(int position) {
        // For example with themeIndexes [3, 7, 9], position 1 maps to theme 7; without
        // themeIndexes, position 1 is theme 1.
        return themeIndexes == null ? position : themeIndexes.get(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.icon.setImageResource(icons.get(position));
        // Comparing the Integer with an int unboxes it, so the values are compared, not the
        // objects; the null check comes first because unboxing null would throw.
        holder.check.setVisibility(checkedIndex != null && checkedIndex == themeIndexAt(position) ? View.VISIBLE : View.GONE);
        holder.label.setVisibility(labels == null ? View.GONE : View.VISIBLE);
        if (labels != null) {
            holder.label.setText(labels.get(position));
        }
        if (labelColor != null) {
            // The colour is set only when given; otherwise the label keeps the layout's colour.
            holder.label.setTextColor(labelColor);
        }
        // The position is read at click time, not captured at bind time, so it stays right after
        // items move; during a layout change it can be -1 (NO_POSITION), which the listener must
        // ignore.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final ImageView check;
        final TextView label;

        Holder(View v) {
            super(v);
            icon = v.findViewById(R.id.theme_icon);
            check = v.findViewById(R.id.theme_check);
            label = v.findViewById(R.id.theme_label);
        }
    }
}

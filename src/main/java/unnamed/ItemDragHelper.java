/*
 * Wires an ItemTouchHelper to a DragCallback that reports moves and swipes to an
 * ItemEvents.Listener. Drags are vertical only, and swipes to start or end are allowed while swipe
 * is on. The callback records whether any swap happened during a drag. When the row is released it
 * calls onMoveFinished once, so the listener hears of a finished reorder once per drag and not on
 * every step.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx ItemTouchHelper for vertical drags that reports to an ItemEvents.Listener. Long-press
 * drag and swipe can be switched off, so drags start only through startDrag (a handle).
 */
public class ItemDragHelper extends ItemTouchHelper {
    /**
     * The helper's setters write straight into this callback, which ItemTouchHelper asks at the
     * start of each gesture, so a change takes effect on the next drag or swipe.
     */
    final DragCallback callback;

    public ItemDragHelper(ItemEvents.Listener listener) {
        this(new DragCallback(listener));
    }

    private ItemDragHelper(DragCallback callback) {
        super(callback);
        this.callback = callback;
    }

    public void setLongPressDragEnabled(boolean enabled) {
        // With false, a drag starts only through startDrag, for example from a handle's touch
        // listener.
        callback.longPressDrag = enabled;
    }

    public void setItemSwipeEnabled(boolean enabled) {
        callback.swipe = enabled;
    }

    static class DragCallback extends ItemTouchHelper.Callback {
        private final ItemEvents.Listener listener;
        boolean longPressDrag = true;
        boolean swipe = true;
        private boolean moved;

        DragCallback(ItemEvents.Listener listener) {
            this.listener = listener;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Drag flags are always UP|DOWN. Swipe flags are START|END, or 0 when swipe is off,
            // which matches isItemViewSwipeEnabled.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                    swipe ? ItemTouchHelper.START | ItemTouchHelper.END : 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return longPressDrag;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return swipe;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            // getBindingAdapterPosition is NO_POSITION while the adapter has pending changes or
            // the holder is being removed; the move is then refused rather than made with a stale
            // index.
            int from = viewHolder.getBindingAdapterPosition();
            int to = target.getBindingAdapterPosition();
            if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
                return false;
            }
            // Only a move the listener accepts counts. Because of |=, moved stays true once any
            // swap in this drag has succeeded.
            boolean swapped = listener.onItemMove(from, to);
            moved |= swapped;
            return swapped;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // The row's removal is left to the listener, which has to update the adapter itself.
            listener.onItemDismiss(viewHolder.getBindingAdapterPosition());
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // super.clearView resets the view's drag translation and elevation first.
            super.clearView(recyclerView, viewHolder);
            if (moved) {
                // Clearing the flag before the call means the next drag starts with no swaps
                // recorded, so a drag without a swap never fires onMoveFinished.
                moved = false;
                listener.onMoveFinished();
            }
        }
    }
}

/*
 * Holds the Listener that ItemDragHelper calls: onItemMove on each step of a drag, onItemDismiss
 * after a swipe.
 */
package unnamed;

/** Events of a list whose rows can be dragged (ItemDragHelper) to a new place. */
public final class ItemEvents {
    private ItemEvents() {
    }

    public interface Listener {
        /** A dragged row passed another; returns true when the two were swapped. */
        boolean onItemMove(int fromPosition, int toPosition);

        /**
         * Receives the swiped row's adapter position.
         */
        void onItemDismiss(int position);

        /** A drag that moved at least one row has ended. */
        void onMoveFinished();
    }
}

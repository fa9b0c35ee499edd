/*
 * Callback pair notified with an ItemEvent when an item is added or removed.
 */
package unnamed;

public interface ItemListener {
    void onItemAdded(ItemEvent event);

    void onItemRemoved(ItemEvent event);
}

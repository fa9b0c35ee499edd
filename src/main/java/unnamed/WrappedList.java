/*
 * List view over one keyed value list of a CollectionOwner that keeps the owner's total element
 * count in step. Reads and most writes first call refreshIfEmpty. Mutations change the total by
 * the number of elements actually added or removed; they call addToMap when the list goes from
 * empty to non-empty, and removeIfEmpty after a removal. Sublists are wrapped again through the
 * owner and tied to the outermost wrapper.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class WrappedList extends WrappedCollection implements List {
    public final CollectionOwner root;

    public WrappedList(CollectionOwner root, Object key, List list, WrappedCollection wrappedCollection) {
        super(root, key, list, wrappedCollection);
        // A null owner throws NullPointerException, but only after the superclass constructor has
        // already run with it.
        this.root = Objects.requireNonNull(root);
    }

    @Override
    public final void add(int i, Object obj) {
        refreshIfEmpty();
        // Emptiness is captured before the insert so addToMap runs only on the empty-to-non-empty
        // transition.
        boolean isEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(i, obj);
        this.root.setTotalSize(this.root.getTotalSize() + 1);
        if (isEmpty) {
            addToMap();
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        // An empty argument returns false without touching the delegate, the total or the map.
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = ((List) this.delegate).addAll(i, collection);
        if (addAll) {
            int size2 = this.delegate.size();
            // Only real growth counts: going from 2 to 5 elements adds 3 to the total.
            this.root.setTotalSize(this.root.getTotalSize() + (size2 - size));
            if (size == 0) {
                addToMap();
                return true;
            }
        }
        return addAll;
    }

    @Override
    public final Object get(int i) {
        refreshIfEmpty();
        return ((List) this.delegate).get(i);
    }

    @Override
    public final int indexOf(Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        refreshIfEmpty();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new WrappedListIterator(this);
    }

    @Override
    public final Object remove(int i) {
        refreshIfEmpty();
        Object remove = ((List) this.delegate).remove(i);
        // The total drops by one before removeIfEmpty checks whether the list became empty.
        this.root.setTotalSize(this.root.getTotalSize() - 1);
        removeIfEmpty();
        return remove;
    }

    @Override
    public final Object set(int i, Object obj) {
        refreshIfEmpty();
        // Replacing an element keeps the size, so the total is left alone.
        return ((List) this.delegate).set(i, obj);
    }

    @Override
    public final List subList(int i, int i2) {
        refreshIfEmpty();
        List v = ((List) this.delegate).subList(i, i2);
        // Nested sublists all use the outermost wrapper as their ancestor rather than chaining
        // through each other.
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection == null) {
            wrappedCollection = this;
        }
        return this.root.wrapList(this.key, v, wrappedCollection);
    }

    @Override
    public final ListIterator listIterator(int i) {
        refreshIfEmpty();
        return new WrappedListIterator(this, i);
    }
}

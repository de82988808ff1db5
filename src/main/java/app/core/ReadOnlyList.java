/*
 * A list built in two steps: Builder collects items in order, and build snapshots them into a
 * ReadOnlyList that answers only get and size. Mutators inherited from AbstractList, such as add,
 * set and remove, throw UnsupportedOperationException.
 */
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** An unmodifiable list made with a builder (Guava's ImmutableList role). */
public final class ReadOnlyList<E> extends AbstractList<E> {
    private final List<E> items;

    private ReadOnlyList(List<E> items) {
        this.items = items;
    }

    public static <E> Builder<E> builder() {
        return new Builder<>();
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Collects items in order for a ReadOnlyList. */
    public static final class Builder<E> {
        private final ArrayList<E> items = new ArrayList<>();

        public Builder<E> add(E item) {
            items.add(item);
            return this;
        }

        public ReadOnlyList<E> build() {
            // Because the builder's list is copied, adding to the builder after build leaves lists
            // built earlier unchanged; nulls and duplicates are kept as given.
            return new ReadOnlyList<>(new ArrayList<>(items));
        }
    }
}

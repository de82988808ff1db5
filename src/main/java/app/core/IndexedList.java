package app.core;

import java.util.AbstractList;

/** Read-only random-access list (Guava ImmutableList role); subclasses give get and size. */
public abstract class IndexedList extends AbstractList<Object> {
    /** kind: the merged subclass's variant number; it does not change behaviour. */
    protected IndexedList(int kind) {
    }
}

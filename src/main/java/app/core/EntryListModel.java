/*
 * Holds the snapshot of entries last shown; State swaps whole Snapshot objects instead of editing
 * one in place.
 */
package app.core;

import java.util.List;

/** The entry list on screen: its state holds the snapshot of entries last shown. */
public final class EntryListModel {
    public final State state = new State();

    /** The list's state: the snapshot shown. */
    public static final class State {
        /**
         * volatile, so a snapshot set on one thread is seen by readers on other threads; a read
         * before any set gets an empty snapshot rather than null.
         */
        private volatile Snapshot snapshot = new Snapshot(java.util.Collections.emptyList());

        public Snapshot getSnapshot() {
            return snapshot;
        }

        public void setSnapshot(Snapshot snapshot) {
            this.snapshot = snapshot;
        }
    }

    /** The entries shown. */
    public static final class Snapshot {
        public final List<Entry> entries;

        public Snapshot(List<Entry> entries) {
            this.entries = entries;
        }
    }
}

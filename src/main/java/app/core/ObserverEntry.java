/*
 * Pairs a Room observer with the tables it watches, given as parallel id and name arrays that are
 * kept without copying.
 */
package app.core;

import androidx.room.InvalidationTracker;

import java.util.Collections;
import java.util.Set;

/** Room's ObserverWrapper: an observer with the ids and names (same order) of the tables it watches. */
public final class ObserverEntry {
    public final InvalidationTracker.Observer observer;
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set<String> singleTableSet;

    public ObserverEntry(InvalidationTracker.Observer observer, int[] tableIds, String[] tableNames) {
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        // Precomputes a set holding only the first table name, or an empty set when no names were
        // given.
        this.singleTableSet = tableNames.length != 0 ? Collections.singleton(tableNames[0]) : Collections.emptySet();
    }
}

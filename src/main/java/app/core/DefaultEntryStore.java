/*
 * Both getters return the very lists given at construction, not copies, so a change through either
 * side shows up everywhere.
 */
package app.core;

import java.util.List;

/** Holds the entries and the extra entries. */
public final class DefaultEntryStore {
    private final List<Entry> entries;
    private final List<ExtraEntry> extraEntries;

    public DefaultEntryStore(List<Entry> entries, List<ExtraEntry> extraEntries) {
        this.entries = entries;
        this.extraEntries = extraEntries;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public List<ExtraEntry> getExtraEntries() {
        return extraEntries;
    }
}

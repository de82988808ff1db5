/*
 * Looks up an entry's display mode by handing the entry and a continuation to a Kotlin suspend
 * function given at construction.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** Resolves the EntryMode of unassigned entries through a suspending lookup. */
public final class EntryResolver {
    public final DefaultEntryStore store;
    private final Function2<Object, Object, Object> modes;

    /** modes: suspend (Entry) -> EntryMode?, the mode stored for an entry. */
    public EntryResolver(DefaultEntryStore store, Function2<Object, Object, Object> modes) {
        this.store = store;
        this.modes = modes;
    }

    /** The entry's EntryMode (null when it has none), or the suspend marker. */
    public Object resolveMode(Entry entry, CoroutineContinuation continuation) {
        // The result comes back untouched, so callers must check for the suspend marker before
        // treating it as a mode.
        return modes.invoke(entry, continuation);
    }
}

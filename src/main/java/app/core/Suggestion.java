/*
 * Immutable record of one suggestion: the constructor sets all five final fields as given, with no
 * checks on kind, reason or position.
 */
package app.core;

/** A suggested app: kind, reason (12 = often launched), position in its section, entry and key. */
public class Suggestion {
    public final int kind;
    public final int reason;
    public final int position;
    public final AppEntry entry;
    public final ItemKey key;

    public Suggestion(int kind, int reason, int position, AppEntry entry, ItemKey key) {
        this.kind = kind;
        this.reason = reason;
        this.position = position;
        this.entry = entry;
        this.key = key;
    }
}

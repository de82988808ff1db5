/*
 * An immutable holder of a slot's id and its begin and end times, all set once by the constructor.
 */
package app.core;

/** A stored time slot row: its id and the times it begins and ends (ms). */
public final class SlotRecord {
    public final long id;
    public final long begin;
    public final long end;

    public SlotRecord(long id, long begin, long end) {
        this.id = id;
        this.begin = begin;
        this.end = end;
    }
}

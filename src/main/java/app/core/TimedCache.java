/*
 * Stores the source and both limits as final fields, taken as given without range checks.
 */
package app.core;

/** A cache over a source map that keeps at most capacity entries for timeoutMillis each. */
public class TimedCache {
    public final Object source;
    public final int capacity;
    public final long timeoutMillis;

    public TimedCache(Object source, int capacity, long timeoutMillis) {
        this.source = source;
        this.capacity = capacity;
        this.timeoutMillis = timeoutMillis;
    }
}

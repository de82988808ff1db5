/*
 * A non-final public field, so any code holding the reference can read and change the value.
 */
package app.core;

/** A mutable long, starting at the given value. */
public final class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }
}

/*
 * An immutable int holder with no range check, so zero and negative values are accepted.
 */
package app.core;

/** A whole-number amount of time units. */
public final class Amount {
    public final int value;

    public Amount(int value) {
        this.value = value;
    }
}

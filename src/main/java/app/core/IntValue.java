/*
 * Holds one int, fixed at construction, with no behaviour.
 */
package app.core;

/** Int seed at the bottom of a registry binding chain. */
public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}

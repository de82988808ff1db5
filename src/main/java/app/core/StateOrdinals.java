/*
 * Subtracts one, so state 1 maps to 0 and state 4 to 3.
 */
package app.core;

/** Maps an iterator state (1 ready, 2 not ready, 3 done, 4 failed) to its switch ordinal. */
public final class StateOrdinals {
    private StateOrdinals() {}

    public static int ordinal(int state) {
        return state - 1;
    }
}

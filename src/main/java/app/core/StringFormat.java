/*
 * One step of a rolling hash; the int arithmetic wraps on overflow without error.
 */
package app.core;

/** Data-class hash step. */
public final class StringFormat {
    private StringFormat() {}

    /** (acc + the float's hash) * multiplier. */
    public static int combine(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}

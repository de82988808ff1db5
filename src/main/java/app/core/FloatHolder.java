/*
 * A mutable float box that lambdas and callers share by reference.
 */
package app.core;

/** A mutable float, starting at the given value. */
public final class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}

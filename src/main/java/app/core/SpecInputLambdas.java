/*
 * Keeps the kind passed to its constructor in a final field.
 */
package app.core;

/** A saver's save lambda; kind picks which. */
public final class SpecInputLambdas {
    public final int kind;

    public SpecInputLambdas(int kind, byte flags) {
        this.kind = kind;
    }
}

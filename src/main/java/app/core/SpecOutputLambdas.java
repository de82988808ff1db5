/*
 * Keeps only the kind given at construction, in a final field.
 */
package app.core;

/** A saver's restore lambda; kind picks which. */
public final class SpecOutputLambdas {
    public final int kind;

    public SpecOutputLambdas(int kind) {
        this.kind = kind;
    }
}

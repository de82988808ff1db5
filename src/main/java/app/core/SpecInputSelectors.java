/*
 * Keeps just the kind passed to its constructor, in a final field.
 */
package app.core;

/** A saver's save lambda; kind picks which. */
public final class SpecInputSelectors {
    public final int kind;

    public SpecInputSelectors(int kind) {
        this.kind = kind;
    }
}

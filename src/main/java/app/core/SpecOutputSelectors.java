/*
 * Holds the kind given to its constructor, fixed once set.
 */
package app.core;

/** A saver's restore lambda; kind picks which. */
public final class SpecOutputSelectors {
    public final int kind;

    public SpecOutputSelectors(int kind) {
        this.kind = kind;
    }
}

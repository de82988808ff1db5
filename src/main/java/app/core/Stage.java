/*
 * An abstract base whose subclasses fix their order once, at construction.
 */
package app.core;

/** A stage of a staged flow, placed by its order. */
public abstract class Stage {
    public final int order;

    protected Stage(int order) {
        this.order = order;
    }
}

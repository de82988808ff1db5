/*
 * Base for path nodes that keeps one immutable flags word, set once by the subclass constructor.
 */
package app.core;

/** Compose's vector PathNode role; flags bit 0 = quadratic curve. */
public abstract class PathElement {
    public final int flags;

    protected PathElement(int flags) {
        this.flags = flags;
    }
}

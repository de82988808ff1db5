/*
 * Stores the holder as a plain Object, so readers must cast it back to ValueHolder.
 */
package app.core;

/** A decay animation spec (Compose's DecayAnimationSpec role) wrapping a float decay held in a ValueHolder. */
public final class DecaySpec {
    public final Object holder;

    public DecaySpec(ValueHolder holder) {
        this.holder = holder;
    }
}

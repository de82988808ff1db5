/*
 * Copies the bounds once; 1..9 step 3 gives first 1, step 3 and last 7, the last element reached.
 */
package app.core;

/** An int progression's bounds and step (kotlin.ranges.IntProgression role); last is the last element reached. */
public final class IntProgression {
    public final int first, last, step;

    IntProgression(kotlin.ranges.IntProgression p) {
        first = p.getFirst();
        last = p.getLast();
        step = p.getStep();
    }
}

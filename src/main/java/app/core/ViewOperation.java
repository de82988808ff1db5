/*
 * Immutable pair of the target whose view changes and the numeric state it should finish in, both
 * set once in the constructor.
 */
package app.core;

/** A pending change to a target's view; finalState is the state code it should end in (2 = visible). */
public class ViewOperation {
    public final OperationTarget target;
    public final int finalState;

    public ViewOperation(OperationTarget target, int finalState) {
        this.target = target;
        this.finalState = finalState;
    }
}

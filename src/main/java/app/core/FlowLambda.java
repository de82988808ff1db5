/*
 * Carries the arity, id and continuation that choose and resume one flow-step lambda.
 */
package app.core;

/** A flow step's loader (2) or exit transition (1), of the given arity. */
public final class FlowLambda {
    public final int arity;
    public final int id;
    public final Object continuation;

    public FlowLambda(int arity, int id, Object continuation) {
        this.arity = arity;
        this.id = id;
        this.continuation = continuation;
    }
}

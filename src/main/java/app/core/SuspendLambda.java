/*
 * Bridges the Completion-based create of SuspendLambdaBase to a create taking Continuation, which
 * subclasses implement.
 */
package app.core;

/** SuspendLambdaBase under another name, whose create takes a Continuation. */
public abstract class SuspendLambda extends SuspendLambdaBase implements Continuation {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Completion create(Completion completion, Object value) {
        // Final, so every Completion call is wrapped with Continuation.of and reaches the
        // subclass's create.
        return create(Continuation.of(completion), value);
    }
}

/*
 * A continuation frame that records the label and result of a suspended step owned by a
 * SuspendOwner. Frames chain to a delegate through ChainBase, and each resume hands control back
 * to the owner.
 */
package app.core;

public final class SuspendContinuation extends ChainBase {
    public int label;
    public Object result;
    public final SuspendOwner owner;

    public SuspendContinuation(SuspendOwner suspendOwner, ChainBase delegate) {
        super(delegate);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the lower 31 bits, so label 2 becomes 0x80000002; the
        // owner can then tell a resumed frame from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}

/*
 * Callback that records a pending value, sets bit 31 of flags while keeping the lower bits, and
 * then hands itself to its owner's resolve, returning that result.
 */
package app.core;

public final class PendingCallback
    extends ChainBase {

    public final Owner owner;
    public int flags;
    public Object pendingValue;

    public PendingCallback(Owner owner, Dispatcher basicExecutor) {
        super(basicExecutor);
        this.owner = owner;
    }

    @Override
    public final Object setPendingValue(Object object) {
        this.pendingValue = object;
        this.flags = (int) ((long) this.flags | 0x80000000L);
        return this.owner.resolve(null, this);
    }
}

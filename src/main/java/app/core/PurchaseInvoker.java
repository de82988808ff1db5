/*
 * Captures the arguments of a purchase call at construction and replays them through
 * PurchaseDispatcher.dispatch each time it is invoked with a RenderContext. The fields never
 * change, so repeated invokes dispatch the same request, and each returns Unit.
 */
package app.core;

public final class PurchaseInvoker implements SuspendFunction2 {
    public final PurchaseProvider provider;
    public final PurchaseRequest request;
    public final boolean replaceExisting;
    public final PurchaseCallback callback;
    public final PurchaseState state;
    public final PurchaseSession session;
    public final PurchaseListener listener;
    public final PurchaseStore store;
    public final PurchaseProduct product;
    public final int flags;

    public PurchaseInvoker(PurchaseProvider provider, PurchaseRequest request, boolean replaceExisting, PurchaseCallback callback, PurchaseState state, PurchaseTracker tracker, PurchaseSession session, PurchaseListener listener, PurchaseStore store, PurchaseProduct product, int flags) {
        this.provider = provider;
        this.request = request;
        this.replaceExisting = replaceExisting;
        this.callback = callback;
        this.state = state;
        this.session = session;
        this.listener = listener;
        this.store = store;
        this.product = product;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object context, Object changed) {
        // The first argument must be a RenderContext or the cast throws ClassCastException; the
        // second argument is not read.
        RenderContext renderContext = (RenderContext) context;
        // The low bit is forced on before ChangedFlags.update, so stored flags of 4 reach update
        // as 5.
        int updatedFlags = ChangedFlags.update(this.flags | 1);
        PurchaseDispatcher.dispatch(this.provider, this.request, this.replaceExisting, this.callback, this.state, null, this.session, this.listener, this.store, this.product, renderContext, updatedFlags);
        return Unit.INSTANCE;
    }
}

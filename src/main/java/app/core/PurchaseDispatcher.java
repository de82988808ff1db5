/*
 * A static entry that records a dispatch call in the composer under the name
 * "PurchaseDispatcher.dispatch". It passes every argument except the composer, in parameter order,
 * and has no other effect.
 */
package app.core;

/** The purchase composable: a dispatch call is recorded in the composer. */
public final class PurchaseDispatcher {
    private PurchaseDispatcher() {}

    public static void dispatch(PurchaseProvider provider, PurchaseRequest request, boolean replaceExisting, PurchaseCallback callback, PurchaseState state, PurchaseTracker tracker, PurchaseSession session, PurchaseListener listener, PurchaseStore store, PurchaseProduct product, RenderContext composer, int flags) {
        composer.record("PurchaseDispatcher.dispatch", provider, request, replaceExisting, callback, state, tracker, session, listener, store, product, flags);
    }
}

/*
 * Reads purchases and products from a store object it creates for itself. Each method handles
 * store failures differently. restorePurchases wraps them in PrException, queryPurchases returns
 * them inside a failed Result, and queryProducts lets them propagate to the caller.
 */
package app.core;

import java.util.List;

import dralalio.launcher.util.exception.PrException;
import standin.StoreStandIn;

/** Purchases; one per app (DI module). Asks the store, whose stand-in answers unpaid. */
public final class PurchaseRepository {
    public final StoreStandIn store = new StoreStandIn();

    /** Reads the purchases again from the store; true when any came back. */
    public boolean restorePurchases() {
        try {
            return !store.purchases().isEmpty();
        } catch (Exception e) {
            throw new PrException(e);
        }
    }

    public Result<List<StoreStandIn.Purchase>> queryPurchases() {
        try {
            return new Result<>(store.purchases());
        } catch (Exception e) {
            return new Result<>(Results.failure(e));
        }
    }

    public List<ProductInfo> queryProducts(List<String> skus) throws Exception {
        return store.products(skus);
    }
}

/*
 * Keeps the set of SKUs from the user's purchases and replaces it wholesale on each successful
 * refresh, while clear empties it without any query.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** The entitlements the user's purchases give (the SKUs bought), as of the last refresh. */
public final class EntitlementStore {
    public final PurchaseRepository billing;
    public final Set<String> skus = new LinkedHashSet<>();

    public EntitlementStore(PurchaseRepository billing) {
        this.billing = billing;
    }

    /** Reads the purchases again; a failed read keeps the entitlements as they were. */
    public void refresh() {
        billing.queryPurchases().onSuccess(purchases -> {
            // Cleared only inside the success callback; the LinkedHashSet keeps SKUs in first-seen
            // order and drops duplicates.
            skus.clear();
            purchases.forEach(p -> skus.add(p.sku));
            return kotlin.Unit.INSTANCE;
        });
    }

    public void clear() {
        skus.clear();
    }
}

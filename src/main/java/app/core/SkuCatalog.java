/*
 * Checks a product id against a fixed immutable set of subscription ids; Set.of's contains throws
 * on a null id.
 */
package app.core;

import java.util.Set;

/** The app's store products that are subscriptions. */
public final class SkuCatalog {
    public static final Set<String> SUBSCRIPTIONS = Set.of("pro_yearly", "pro_yearly_trial");

    private SkuCatalog() {}

    public static boolean isSubscription(String sku) {
        return SUBSCRIPTIONS.contains(sku);
    }
}

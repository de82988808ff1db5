package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.core.ProductInfo;

/**
 * Stand-in for the store's billing service (Google Play Billing), which is not on the build. It
 * answers unpaid: no purchases, so nothing is restored, and no products. Only a test's own calls
 * add purchases or products, or make the next answers fail.
 */
public final class StoreStandIn {
    private final List<Purchase> purchases = new ArrayList<>();
    private final List<ProductInfo> products = new ArrayList<>();
    private int failures;

    /** A bought product. */
    public static final class Purchase {
        public final String sku;

        Purchase(String sku) {
            this.sku = sku;
        }
    }

    public void addPurchase(String sku) {
        purchases.add(new Purchase(sku));
    }

    public void addProduct(ProductInfo product) {
        products.add(product);
    }

    /** The next count answers fail as if the store could not be reached. */
    public void failNext(int count) {
        failures = count;
    }

    public List<Purchase> purchases() throws IOException {
        answer();
        return new ArrayList<>(purchases);
    }

    public List<ProductInfo> products(List<String> skus) throws IOException {
        answer();
        List<ProductInfo> found = new ArrayList<>();
        for (ProductInfo p : products) {
            if (skus.contains(p.productId)) found.add(p);
        }
        return found;
    }

    private void answer() throws IOException {
        if (failures > 0) {
            failures--;
            throw new IOException("Store unreachable");
        }
    }
}

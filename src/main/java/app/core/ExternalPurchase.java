/*
 * A PurchaseAction with id "external_purchase", shared through EXTERNAL_PURCHASE.
 */
package app.core;

public final class ExternalPurchase extends PurchaseAction {
    public static final ExternalPurchase EXTERNAL_PURCHASE = new ExternalPurchase("external_purchase");

    @Override
    public final boolean equals(Object other) {
        // Every ExternalPurchase equals every other, whatever id it was built with, so hashCode
        // returns one constant to stay consistent.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalPurchase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -453898115;
    }

    @Override
    public final String toString() {
        return "ExternalPurchase";
    }

    public ExternalPurchase(String id) {
        super(id);
    }
}

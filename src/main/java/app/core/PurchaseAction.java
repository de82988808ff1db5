/*
 * Base for purchase-unlocked features, each named by a string id. instance is created once, when
 * the class is initialised, so every reader gets the same object.
 */
package app.core;

/**
 * A pro feature unlocked by a purchase, named by its id. Java code reaches the external-purchase
 * feature as ExternalPurchase.instance, which is this class's static instance.
 */
public abstract class PurchaseAction implements Feature {
    public static final Feature instance = new ExternalPurchase("external_purchase");

    public final String id;

    protected PurchaseAction(String id) {
        this.id = id;
    }
}

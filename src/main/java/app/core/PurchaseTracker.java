package app.core;

/** A parameter of the purchase composable (PurchaseDispatcher). */
public interface PurchaseTracker {}

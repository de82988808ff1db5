package app.core;

/** Purchases; one per app (DI module). */
public final class PurchaseRepository {
}

package app.core;

/** Store billing; one per app (DI module). */
public final class BillingRepository {
}

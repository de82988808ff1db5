package app.core;

/** Paywall offers; one per app (DI module). */
public final class PaywallRepository {
}

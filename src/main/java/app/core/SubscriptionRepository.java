package app.core;

/** The user's subscription; one per app (DI module). */
public final class SubscriptionRepository implements SubscriptionDataSource {
}

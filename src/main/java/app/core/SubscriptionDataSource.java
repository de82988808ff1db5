package app.core;

/** Source of the user's subscription state (SubscriptionRepository answers for it). */
public interface SubscriptionDataSource {
}

package app.core;

/** Analytics tracking consent and state; one per app (DI module). */
public final class TrackingRepository {
}

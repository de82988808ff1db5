package app.core;

/** Notifications and their channels; one per app (DI module). */
public final class NotificationRepository {
}

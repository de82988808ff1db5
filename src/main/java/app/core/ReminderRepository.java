package app.core;

/** Reminders; one per app (DI module). */
public final class ReminderRepository {
}

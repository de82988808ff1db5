package app.core;

/** Widgets; one per app (DI module). */
public final class WidgetRepository {
}

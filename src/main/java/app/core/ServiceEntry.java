package app.core;

/** The one implementation registered for a service that ValueProvider loads (kind 18). */
public final class ServiceEntry {
}

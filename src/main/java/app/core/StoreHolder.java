package app.core;

/** The owner of the database range query (EventQueryCoroutine 1); the database comes from Koin. */
public final class StoreHolder {
}

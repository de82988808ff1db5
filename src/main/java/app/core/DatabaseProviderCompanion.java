package app.core;

/** The companion object of DatabaseProvider; it has no members. */
public final class DatabaseProviderCompanion {
}

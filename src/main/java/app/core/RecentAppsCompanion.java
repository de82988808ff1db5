package app.core;

/** Companion object of RecentAppsList. */
public final class RecentAppsCompanion {
}

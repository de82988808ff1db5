package app.core;

/** Companion object of LauncherAppCache. */
public final class LauncherAppCacheCompanion {
}

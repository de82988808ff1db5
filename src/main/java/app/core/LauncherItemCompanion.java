package app.core;

/** Companion object of LauncherItem. */
public final class LauncherItemCompanion {
}

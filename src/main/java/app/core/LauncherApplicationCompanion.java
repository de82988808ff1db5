package app.core;

/** LauncherApplication's companion object. */
public final class LauncherApplicationCompanion {
}

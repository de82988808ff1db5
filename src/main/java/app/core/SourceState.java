package app.core;

/** The loaded state of a LauncherSource. */
public interface SourceState {
}

package app.core;

/** Per-cache helper state of LauncherAppCache. */
public class Helper {
}

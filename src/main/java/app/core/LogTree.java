package app.core;

/** Timber's Forest role: the code's log calls on it were stripped from the release build. */
public final class LogTree {
}

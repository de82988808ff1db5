package app.core;

/** Reports the app's events and errors. */
public interface Reporter {
}

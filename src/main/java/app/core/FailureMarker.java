package app.core;

/** Marks a survey step that ended without an answer (the user went back). */
public final class FailureMarker extends Exception {
}
